package unnamed;

public final class SingleInstanceProvider<T> implements Provider<T> {

  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> factory;
  /**
   * A sentinel rather than null, so a null result can still be cached.
   */
  public volatile Object instance = UNINITIALIZED;

  public SingleInstanceProvider(Provider<T> factory) {
    this.factory = factory;
  }

  /** Wraps a {@link Provider} such that it constructs only one instance. */
  public static <P extends Provider<T>, T> Provider<T> wrapProvider(P toWrap) {
    // Providers that already cache are returned as they are, so they aren't wrapped twice.
    if (toWrap instanceof SingleInstanceProvider || toWrap instanceof ProviderMarker) {
      return toWrap;
    }
    if (toWrap == null) {
      throw new NullPointerException();
    }
    return new SingleInstanceProvider<>(toWrap);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    Object local = instance;
    if (local != UNINITIALIZED) {
      return (T) local;
    }
    // One caller at a time runs the factory; one that waited here finds it cleared.
    synchronized (this) {
      Provider<T> providerInstance = factory;
      if (providerInstance == null) {
        // The factory is only cleared after the instance has been set.
        local = instance;
        return (T) local;
      } else {
        local = providerInstance.get();
        instance = local;
        factory = null; // No longer needed once the instance is cached.
        return (T) local;
      }
    }
  }
}
