package unnamed;

/** Where an ad's lifecycle events end up. */
public interface AdEventSink {

  void notifyClosed();

  void notifyOpened();

  void notifyEvent(AdRequestEvent event);
}
