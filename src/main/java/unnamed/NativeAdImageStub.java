/*
 * The service side of the native ad image interface; it handles no transaction code, returning
 * false for each one.
 */
package unnamed;

import android.os.Parcel;

public final class NativeAdImageStub extends BinderBase implements NativeAdImage {

  public NativeAdImageStub() {
    super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
  }

  @Override
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    return false;
  }
}
