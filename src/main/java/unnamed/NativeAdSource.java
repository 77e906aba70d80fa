/*
 * Reads a native ad's images, main image, video source, media content and headline, and each of
 * those calls may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public interface NativeAdSource {

  List<?> getImages() throws RemoteException;

  NativeAdImage getMainImage() throws RemoteException;

  ServiceInterface getVideoSource() throws RemoteException;

  ServiceInterface getMediaContent() throws RemoteException;

  CharSequence getHeadline() throws RemoteException;
}
