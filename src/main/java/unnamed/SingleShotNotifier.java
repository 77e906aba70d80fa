/*
 * Releases every registered listener, but only on the first notifyOnce call.
 */
package unnamed;

import java.util.Set;

public final class SingleShotNotifier extends ListenerSet<Releasable> {

    public boolean notified = false;

    public SingleShotNotifier(Set<ListenerHolder<Releasable>> set) {
        super(set);
    }

    /**
     * Synchronized so that concurrent callers cannot both see notified as false and release twice.
     */
    public final synchronized void notifyOnce() {
        if (!notified) {
            forEach(Releasable::release);
            notified = true;
        }
    }

}
