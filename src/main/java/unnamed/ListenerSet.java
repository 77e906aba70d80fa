package unnamed;

import java.util.Set;

/** Listeners, each run on its own executor. */
public class ListenerSet<T> {

  public final Set<ListenerHolder<T>> listeners;

  public ListenerSet(Set<ListenerHolder<T>> listeners) {
    this.listeners = listeners;
  }

  /** Runs the consumer for each listener on that listener's executor. */
  public final void forEach(Consumer<T> consumer) {
    for (ListenerHolder<T> holder : listeners) {
      holder.executor.execute(() -> consumer.accept(holder.listener));
    }
  }
}
