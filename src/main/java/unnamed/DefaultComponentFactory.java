/*
 * Shared factory whose get builds a new DefaultComponent on every call.
 */
package unnamed;

public final class DefaultComponentFactory implements Factory {

    public static final DefaultComponentFactory instance = new DefaultComponentFactory();

    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
