package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface that gives an ad's attribution text and its list of images.
 */
public interface AttributionInfo extends IInterface {

  String getText() throws RemoteException;

  List<NativeAdImage> getImages() throws RemoteException;
}
