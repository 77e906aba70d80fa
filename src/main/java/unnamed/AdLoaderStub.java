/*
 * Receives incoming binder transactions for the ad loader interface and routes each transaction
 * code to the matching abstract method, writing any result into the reply parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdLoaderStub extends BinderBase implements AdLoader {

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String mediationAdapterClassName;
        boolean isLoading;
        String mediationAdapterVersion;
        switch (code) {
            case 1:
                loadAd(ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR));
                // writeNoException comes before any result so the reading side can check the
                // exception header before reading a value.
                reply.writeNoException();
                return true;
            case 2:
                mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                return true;
            case 3:
                isLoading = isLoading();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, isLoading);
                return true;
            case 4:
                mediationAdapterVersion = getMediationAdapterVersion();
                reply.writeNoException();
                reply.writeString(mediationAdapterVersion);
                return true;
            case 5:
                // Arguments are read in the order they were written: the request parcelable first,
                // then the integer flags.
                loadAdWithFlags(ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR), data.readInt());
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
