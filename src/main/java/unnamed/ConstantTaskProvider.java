/*
 * Task provider that ignores its input and always returns the task it was constructed with.
 */
package unnamed;

public final class ConstantTaskProvider implements TaskProvider {

    public final Task signal;

    public ConstantTaskProvider(Task signal) {
        this.signal = signal;
    }

    @Override
    public final Task apply(Object ignore) {
        return this.signal;
    }

}
