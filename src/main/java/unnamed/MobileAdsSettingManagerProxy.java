/*
 * Client-side proxy for the settings manager interface. Each method writes its arguments into a
 * parcel from obtainParcel and sends it with a fixed transaction code. Only getVersionString uses
 * transactForResult and reads a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MobileAdsSettingManagerProxy extends BinderProxy implements MobileAdsSettingManager {

    public MobileAdsSettingManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void initialize() throws RemoteException {
        // Sends code 1 with no arguments of its own.
        transact(1, obtainParcel());
    }

    @Override
    public final void setAppIdAndCallback(String appId, ServiceInterface callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The argument order must match the receiving side: the app id string first, then the
        // callback.
        obtainParcel.writeString(appId);
        ParcelHelper.writeParcelable(obtainParcel, callback);
        transact(6, obtainParcel);
    }

    @Override
    public final String getVersionString() throws RemoteException {
        Parcel reply = transactForResult(9, obtainParcel());
        String version = reply.readString();
        // The reply is recycled once the string has been read, so it must not be touched
        // afterwards.
        reply.recycle();
        return version;
    }

    @Override
    public final void setInspectorListener(InspectorListener inspectorListener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, inspectorListener);
        transact(12, obtainParcel);
    }

    @Override
    public final void setVariantSettings(VariantSettings variantSettings) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, variantSettings);
        transact(14, obtainParcel);
    }

    @Override
    public final void setEventListener(EventListener eventListener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, eventListener);
        // Listener code 11 sits below the inspector's 12, because each code is fixed per method
        // and not by declaration order.
        transact(11, obtainParcel);
    }
}
