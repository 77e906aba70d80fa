/*
 * Delivers one named event with its parameters to the owner's callback. The callback is read when
 * the runnable runs rather than when it is built, and a null callback drops the event.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

  public final String eventName;
  public final EventOwner eventOwner;
  public final String params;

  public CallbackRunnable(EventOwner eventOwner, String eventName, String params) {
    this.eventOwner = eventOwner;
    this.eventName = eventName;
    this.params = params;
  }

  @Override
  public final void run() {
    EventCallback emitter = eventOwner.callback;
    if (emitter != null) {
      emitter.onCallback(eventName, params);
    }
  }
}
