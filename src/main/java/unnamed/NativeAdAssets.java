/*
 * Namespace for native ad asset types; Image is an empty abstract base.
 */
package unnamed;

public final class NativeAdAssets {

  public abstract static class Image {}
}
