/*
 * Server-side binder stub for attribution info: asInterface turns a binder into an
 * AttributionInfo, and dispatchTransaction answers incoming calls for text and images.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AttributionInfoStub extends BinderBase implements AttributionInfo {

    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    /**
     * Returns null for a null binder. If the binder is local and implements the interface, it
     * returns that local object. Otherwise it returns a proxy that forwards calls across the
     * binder.
     */
    public static AttributionInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (localInterface instanceof AttributionInfo) {
            return (AttributionInfo) localInterface;
        }
        return new AttributionInfoProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String text;
        List<NativeAdImage> images;
        switch (code) {
            // Only codes 2 and 3 are handled; code 1 and every other code fall through to false.
            case 2:
                text = getText();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 3:
                images = getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            default:
                return false;
        }
    }
}
