package standin;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Stand-in for the remote settings manager that MobileAdsSettingManagerProxy talks to; on a device
 * it lives in another app. It reads each of the proxy's calls, keeps what it got, and answers
 * getVersionString with the version it holds.
 */
public final class SettingManagerService extends Binder {

  public static final String DESCRIPTOR =
      "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager";

  public final String version;
  public boolean initialized;
  public String appId;
  public IBinder callback;
  public IBinder eventListener;
  public IBinder inspectorListener;
  public IBinder variantSettings;

  public SettingManagerService(String version) {
    this.version = version;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
    data.enforceInterface(DESCRIPTOR);
    reply.writeNoException();
    switch (code) {
      case 1:
        initialized = true;
        return true;
      case 6:
        appId = data.readString();
        callback = data.readStrongBinder();
        return true;
      case 9:
        reply.writeString(version);
        return true;
      case 11:
        eventListener = data.readStrongBinder();
        return true;
      case 12:
        inspectorListener = data.readStrongBinder();
        return true;
      case 14:
        variantSettings = data.readStrongBinder();
        return true;
      default:
        return false;
    }
  }
}
