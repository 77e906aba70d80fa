package unnamed;

/** Receives an event by name, with its parameters. */
public interface EventCallback {

  void onCallback(String eventName, String params);
}
