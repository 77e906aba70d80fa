package unnamed;

/** How long a launch waits for its view to load, in milliseconds. */
public final class DelayConfig {

  public final long maxDelay;
  public final long minDelay;

  public DelayConfig(long maxDelay, long minDelay) {
    this.maxDelay = maxDelay;
    this.minDelay = minDelay;
  }
}
