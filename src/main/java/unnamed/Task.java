/*
 * CompletableFuture that adds addListener, whose Runnable runs on the given executor after
 * completion, whether the future succeeded or failed.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class Task<T> extends CompletableFuture<T> {

  public void addListener(Runnable listener, Executor executor) {
    whenCompleteAsync((value, failure) -> listener.run(), executor);
  }
}
