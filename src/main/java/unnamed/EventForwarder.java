/*
 * Converts each event with the handler's converter and passes the result to the static
 * ActionHandler.dispatch.
 */
package unnamed;

public final class EventForwarder implements EventListener {
  public final ActionHandler handler;

  public EventForwarder(ActionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onEvent(Event event) {
    ActionHandler.dispatch(this.handler.converter.convert(event));
  }
}
