/*
 * Pairs a listener with the executor on which calls to it are run.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerHolder<T> {

  public final T listener;
  public final Executor executor;

  public ListenerHolder(T listener, Executor executor) {
    this.listener = listener;
    this.executor = executor;
  }
}
