package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

/** Runs a listener in place and logs what it throws. */
public enum LoggingCallback implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable listener) {
    try {
      listener.run();
    } catch (RuntimeException e) {
      Log.w(ParcelUtils.TAG, "Listener failed", e);
    }
  }
}
