package unnamed;

import java.util.Set;

/** The ad providers, each with its executor. */
public final class ProviderSet extends ListenerSet<AdProvider> {

  public ProviderSet(Set<ListenerHolder<AdProvider>> set) {
    super(set);
  }
}
