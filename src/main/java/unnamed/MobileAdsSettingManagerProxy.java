package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MobileAdsSettingManagerProxy extends BinderProxy implements MobileAdsSettingManager {

    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void initialize() throws RemoteException {
        transact(1, obtainParcel());
    }

    @Override
    public final void setAppIdAndCallback(String str, ServiceInterface callback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        ParcelHelper.writeParcelable(obtainParcel, callback);
        transact(6, obtainParcel);
    }

    @Override
    public final String getVersionString() throws RemoteException {
        Parcel transactForResult = transactForResult(9, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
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
        transact(11, obtainParcel);
    }
}
