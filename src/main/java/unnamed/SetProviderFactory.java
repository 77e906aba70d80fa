package unnamed;

import java.util.Set;

public final class SetProviderFactory implements InstanceFactory {
    public final InstanceProvider<Set<ListenerHolder<AdProvider>>> provider;

    public SetProviderFactory(InstanceProvider<Set<ListenerHolder<AdProvider>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ProviderSet(provider.get());
    }
}
