package unnamed;

public final class DefaultComponentFactory implements InstanceFactory {

    public static final DefaultComponentFactory instance = new DefaultComponentFactory();

    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
