package unnamed;

import java.util.concurrent.Executor;

/** An ad's open session. */
public interface SessionHandle {

  EventHub getEventHub();

  ViewHub getViewHub();

  /** Tells the session's listeners of errors. */
  interface EventHub {
    void addListener(ErrorHandler listener, Executor executor);
  }

  /** Shows the session's views. */
  interface ViewHub {
    void attach(ViewPresenter presenter, boolean visible);
  }
}
