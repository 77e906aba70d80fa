package unnamed;

import android.os.RemoteException;

import java.util.List;

/** The native ad that a NativeAdWrapper wraps, as the ad's mapper hands it in. */
public interface NativeAdSource {

  /** The images, as binders. */
  List<?> getImages() throws RemoteException;

  NativeAdImage getMainImage() throws RemoteException;

  ServiceInterface getVideoSource() throws RemoteException;

  ServiceInterface getMediaContent() throws RemoteException;

  CharSequence getHeadline() throws RemoteException;
}
