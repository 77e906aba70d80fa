/*
 * Called with an event's name and its parameter string.
 */
package unnamed;

public interface EventCallback {

  void onCallback(String eventName, String params);
}
