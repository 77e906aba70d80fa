/*
 * Declares a session exposing an event hub for error listeners and a view hub for attaching
 * presenters.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface SessionHandle {

  EventHub getEventHub();

  ViewHub getViewHub();

  interface EventHub {
    void addListener(ErrorHandler listener, Executor executor);
  }

  interface ViewHub {
    void attach(ViewPresenter presenter, boolean visible);
  }
}
