/*
 * Binder interface that loads an ad request, with or without flags, and reports whether a load is
 * running and which mediation adapter and version served it.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoader extends IInterface {

  void loadAd(AdRequestParcel request) throws RemoteException;

  String getMediationAdapterClassName() throws RemoteException;

  boolean isLoading() throws RemoteException;

  String getMediationAdapterVersion() throws RemoteException;

  void loadAdWithFlags(AdRequestParcel request, int flags) throws RemoteException;
}
