package unnamed;

import java.util.concurrent.Executor;

public final class TaskChain {

  /**
   * When the input completes, runs the provider on the executor with its value and completes with
   * the provider's task. A failure of the input or the provider passes through.
   */
  public static <T> Task<T> transform(Task<?> input, TaskProvider provider, Executor executor) {
    Task<T> output = new Task<>();
    input.whenCompleteAsync(
        (value, failure) -> {
          if (failure != null) {
            output.completeExceptionally(failure);
            return;
          }
          try {
            @SuppressWarnings("unchecked")
            Task<T> next = provider.apply(value);
            next.whenComplete(
                (result, nextFailure) -> {
                  if (nextFailure != null) {
                    output.completeExceptionally(nextFailure);
                  } else {
                    output.complete(result);
                  }
                });
          } catch (Exception e) {
            output.completeExceptionally(e);
          }
        },
        executor);
    return output;
  }
}
