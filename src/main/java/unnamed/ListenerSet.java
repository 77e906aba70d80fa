/*
 * Hands each listener to the consumer through that listener's own executor, so thread and timing
 * depend on that executor.
 */
package unnamed;

import java.util.Set;

public class ListenerSet<T> {

  public final Set<ListenerHolder<T>> listeners;

  public ListenerSet(Set<ListenerHolder<T>> listeners) {
    this.listeners = listeners;
  }

  public final void forEach(Consumer<T> consumer) {
    for (ListenerHolder<T> holder : listeners) {
      holder.executor.execute(() -> consumer.accept(holder.listener));
    }
  }
}
