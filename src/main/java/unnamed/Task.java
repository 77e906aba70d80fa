package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A future that completes once, with a value or a failure. */
public final class Task<T> extends CompletableFuture<T> {

  /** Runs the listener on the executor once the task has completed. */
  public void addListener(Runnable listener, Executor executor) {
    whenCompleteAsync((value, failure) -> listener.run(), executor);
  }
}
