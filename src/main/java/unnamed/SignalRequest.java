package unnamed;

/** A request for signals. */
public final class SignalRequest {}
