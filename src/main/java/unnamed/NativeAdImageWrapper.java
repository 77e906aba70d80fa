/*
 * Adapts a native ad image binder interface to the NativeAdAssets.Image type.
 */
package unnamed;

public final class NativeAdImageWrapper extends NativeAdAssets.Image {

  public final NativeAdImage image;

  public NativeAdImageWrapper(NativeAdImage image) {
    this.image = image;
  }
}
