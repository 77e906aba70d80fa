package unnamed;

/** The SDK's default component. */
public final class DefaultComponent {}
