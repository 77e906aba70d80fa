/*
 * Proxy that reaches a native ad image over a binder, using the interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdImageProxy extends BinderProxy implements NativeAdImage {

  public NativeAdImageProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
  }

  /**
   * Null gives null; a binder holding a local NativeAdImage is returned as that object, and any
   * other is wrapped in a new proxy.
   */
  public static NativeAdImage asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(
        "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    return local instanceof NativeAdImage ? (NativeAdImage) local : new NativeAdImageProxy(binder);
  }
}
