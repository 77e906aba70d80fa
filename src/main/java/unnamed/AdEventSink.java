package unnamed;

public interface AdEventSink {

  void notifyClosed();

  void notifyOpened();

  void notifyEvent(AdRequestEvent event);
}
