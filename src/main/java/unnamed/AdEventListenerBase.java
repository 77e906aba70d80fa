/*
 * Base for a listener of ad events. The constructor only stores the seven collaborators in final
 * fields that subclasses can reach. Every event is left to an abstract method. The events are the
 * ad closing, opening and completing, a keyed event, extras, a platform error code and request
 * data. Each method may throw RemoteException, as calls across a binder can.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class AdEventListenerBase {

  public final CommandForwarder forwardableCommands;
  public final SingleShotNotifier notifier;
  public final PromiseCollection promiseCollection;
  public final PromiseRetriever promiseRetriever;
  public final NativeAdSignalLogger nativeAdSignalLogger;
  public final NetworkMonitor networkMonitor;
  public final EventExecutor executor;

  public AdEventListenerBase(
      CommandForwarder forwardableCommands,
      SingleShotNotifier notifier,
      PromiseCollection promiseCollection,
      PromiseRetriever promiseRetriever,
      NativeAdSignalLogger nativeAdSignalLogger,
      NetworkMonitor networkMonitor,
      EventExecutor executor) {
    this.forwardableCommands = forwardableCommands;
    this.notifier = notifier;
    this.promiseCollection = promiseCollection;
    this.promiseRetriever = promiseRetriever;
    this.nativeAdSignalLogger = nativeAdSignalLogger;
    this.networkMonitor = networkMonitor;
    this.executor = executor;
  }

  public abstract void onAdClosed() throws RemoteException;

  public abstract void onAdOpened() throws RemoteException;

  public abstract void onAdCompleted() throws RemoteException;

  public abstract void onAdEvent(AdRequestEvent eventInfo) throws RemoteException;

  public abstract void onExtras(Bundle extras) throws RemoteException;

  public abstract void onPlatformError(int error) throws RemoteException;

  public abstract void onAdRequestEvent(AdRequestData adRequestData) throws RemoteException;
}
