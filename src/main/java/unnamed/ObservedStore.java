package unnamed;

import java.lang.ref.WeakReference;

/**
 * A store whose background worker follows its owner's start and stop (StopStartHandler). The
 * owner is held weakly.
 */
public final class ObservedStore {
    public final Worker worker;
    public final WeakReference<StoreOwner> ownerRef;

    public ObservedStore(StoreOwner owner, Worker worker) {
        this.ownerRef = new WeakReference<>(owner);
        this.worker = worker;
    }

    /** The work the store runs while its owner is started. */
    public interface Worker {
        void pause();

        void resume();
    }
}
