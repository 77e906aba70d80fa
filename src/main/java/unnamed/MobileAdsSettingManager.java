/*
 * Binder interface to a settings manager: initialize it, pass the app id with a callback, read its
 * version string, and set inspector, variant and event listeners; each call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MobileAdsSettingManager extends IInterface {

  void initialize() throws RemoteException;

  void setAppIdAndCallback(String appId, ServiceInterface callback) throws RemoteException;

  String getVersionString() throws RemoteException;

  void setInspectorListener(InspectorListener inspectorListener) throws RemoteException;

  void setVariantSettings(VariantSettings variantSettings) throws RemoteException;

  void setEventListener(EventListener eventListener) throws RemoteException;
}
