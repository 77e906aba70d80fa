package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** An ad's attribution: its text and images. */
public interface AttributionInfo extends IInterface {

  String getText() throws RemoteException;

  List<NativeAdImage> getImages() throws RemoteException;
}
