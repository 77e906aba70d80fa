/*
 * A ListenerSet of AdProvider entries, each run through its own executor.
 */
package unnamed;

import java.util.Set;

public final class ProviderSet extends ListenerSet<AdProvider> {

  public ProviderSet(Set<ListenerHolder<AdProvider>> set) {
    super(set);
  }
}
