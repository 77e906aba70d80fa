package unnamed;

import android.os.Parcel;

/** An image that the SDK serves: a binder that is its own NativeAdImage. */
public final class NativeAdImageStub extends BinderBase implements NativeAdImage {

  public NativeAdImageStub() {
    super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
  }

  @Override
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    return false;
  }
}
