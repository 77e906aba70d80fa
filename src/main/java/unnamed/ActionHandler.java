package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a launch's session and turns the SDK's events into actions on the main thread: each event
 * reaches the callback of the handler's owner.
 */
public final class ActionHandler<T> {

  public final Holder<T> holder = new Holder<>();
  public final EventOwner owner = new EventOwner();
  public final Converter converter = event -> new CallbackRunnable(owner, event.name, event.params);

  public static void check(boolean firstPut) {
    if (!firstPut) {
      throw new IllegalStateException("The session was set already");
    }
  }

  public static void dispatch(Runnable action) {
    new Handler(Looper.getMainLooper()).post(action);
  }

  public interface Converter {
    Runnable convert(Event event);
  }

  public static final class Holder<T> {
    public T value;

    public synchronized boolean put(T value) {
      if (this.value != null) {
        return false;
      }
      this.value = value;
      return true;
    }
  }
}
