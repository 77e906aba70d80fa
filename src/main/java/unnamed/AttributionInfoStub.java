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

    public static AttributionInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof AttributionInfo) {
            return (AttributionInfo) queryLocalInterface;
        }
        return new AttributionInfoProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String text;
        List<NativeAdImage> images;
        switch (code) {
            case 2:
                text = ((AttributionInfoImpl) this).text;
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 3:
                images = ((AttributionInfoImpl) this).getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            default:
                return false;
        }
    }
}
