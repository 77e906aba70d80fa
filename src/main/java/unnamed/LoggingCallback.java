/*
 * An executor that runs each task at once on the calling thread, logging and swallowing any
 * RuntimeException it throws.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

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
