package unnamed;

import java.util.Set;

public final class SetProviderFactory implements Factory {
    public final Provider<Set<ListenerHolder<AdProvider>>> provider;

    public SetProviderFactory(Provider<Set<ListenerHolder<AdProvider>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProviderSet(provider.get());
    }
}
