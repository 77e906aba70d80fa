/*
 * Receives an ad's close, open, completion and keyed-event notices.
 */
package unnamed;

public interface AdEventSink {

  void notifyClosed();

  void notifyOpened();

  void notifyCompleted();

  void notifyEvent(AdRequestEvent event);
}
