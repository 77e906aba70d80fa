package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public final class ViewAnimator {

  /**
   * Completes when the presenter's view has loaded, not before minDelay and at maxDelay at the
   * latest.
   */
  public static Task<Object> awaitLoad(ViewPresenter presenter, long maxDelay, long minDelay) {
    Task<Object> task = new Task<>();
    CompletableFuture<Void> minWait = CompletableFuture.runAsync(
        () -> {}, CompletableFuture.delayedExecutor(minDelay, TimeUnit.MILLISECONDS));
    CompletableFuture.allOf(presenter.viewLoaded(), minWait)
        .whenComplete((value, failure) -> task.complete(null));
    task.completeOnTimeout(null, maxDelay, TimeUnit.MILLISECONDS);
    return task;
  }
}
