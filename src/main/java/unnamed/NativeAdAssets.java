package unnamed;

/** The assets of a native ad. */
public final class NativeAdAssets {

  /** An image asset. */
  public abstract static class Image {}
}
