/*
 * Adapts ad lifecycle callbacks into calls on an AdEventSink. Close, open, completion and event
 * callbacks go to the sink, platform error codes go to a separate ErrorHandler, and extras are
 * dropped. The other constructor dependencies are handed to the base class; only the sink and the
 * error handler are kept here.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class AdEventForwarder extends AdEventListenerBase {

  public AdEventSink listener;
  public ErrorHandler errorCallback;

  public AdEventForwarder(
      CommandForwarder forwardableCommands,
      SingleShotNotifier notifier,
      PromiseCollection promiseCollection,
      PromiseRetriever promiseRetriever,
      ErrorHandler errorCallback,
      NativeAdSignalLogger nativeAdSignalLogger,
      EventExecutor executor,
      NetworkMonitor networkMonitor,
      AdEventSink listener) {
    super(
        forwardableCommands,
        notifier,
        promiseCollection,
        promiseRetriever,
        nativeAdSignalLogger,
        networkMonitor,
        executor);
    this.listener = listener;
    this.errorCallback = errorCallback;
  }

  @Override
  public final void onAdClosed() {
    listener.notifyClosed();
  }

  @Override
  public final void onAdOpened() {
    listener.notifyOpened();
  }

  @Override
  public final void onAdCompleted() throws RemoteException {
    listener.notifyCompleted();
  }

  @Override
  public final void onAdEvent(AdRequestEvent eventInfo) {
    listener.notifyEvent(eventInfo);
  }

  @Override
  public final void onExtras(Bundle extras) throws RemoteException {
    // no-op
  }

  @Override
  public final void onPlatformError(int error) throws RemoteException {
    errorCallback.onError(error);
  }

  /**
   * Wraps the request data's key and value in an AdRequestEvent, so it reaches the sink through
   * the same notifyEvent path as onAdEvent.
   */
  @Override
  public final void onAdRequestEvent(AdRequestData adRequestData) throws RemoteException {
    listener.notifyEvent(
        new AdRequestEvent(
            adRequestData.getKey(), adRequestData.getValue()));
  }
}
