/*
 * Each get() wraps the provider's current SignalSettings in a new SignalHolder, with no caching.
 */
package unnamed;

public final class SignalCollectorFactory implements Factory {
  public final Provider<SignalSettings> sourceProvider;

  public SignalCollectorFactory(Provider<SignalSettings> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    return new SignalHolder(sourceProvider.get());
  }
}
