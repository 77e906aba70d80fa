package unnamed;

/** Loads the signals that answer a request. */
public interface SignalProvider<T> {

  Task<T> loadSignals(SignalRequest request, SignalResponse response);

  boolean hasPayload(SignalRequest request, SignalResponse response);
}
