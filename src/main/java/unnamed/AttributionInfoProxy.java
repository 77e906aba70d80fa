/*
 * Client side of the attribution-info binder. Each call writes the interface token, sends a
 * transaction code and reads the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends BinderProxy implements AttributionInfo {

  public AttributionInfoProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
  }

  @Override
  public String getText() throws RemoteException {
    // Code 2 returns the text. The reply is recycled after reading, because transactForResult
    // leaves that to the caller.
    Parcel reply = transactForResult(2, obtainParcel());
    String text = reply.readString();
    reply.recycle();
    return text;
  }

  @Override
  public List<NativeAdImage> getImages() throws RemoteException {
    Parcel reply = transactForResult(3, obtainParcel());
    // Code 3 returns a list of binders, and each one is wrapped as an image proxy. A null list is
    // returned as null.
    List<?> binders = reply.readArrayList(getClass().getClassLoader());
    reply.recycle();
    if (binders == null) {
      return null;
    }
    List<NativeAdImage> images = new ArrayList<>();
    for (Object binder : binders) {
      images.add(NativeAdImageProxy.asInterface((IBinder) binder));
    }
    return images;
  }
}
