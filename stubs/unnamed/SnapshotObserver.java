// Stand-in for androidx.compose.ui.node.OwnerSnapshotObserver (scrambled name SnapshotObserver).
package unnamed;

/**
 * The owner's observer of state reads; applier is the SnapshotStateObserver. The stand-in runs
 * the block and remembers scope and callback, but records no reads (no snapshot system), so the
 * callback is not called by state writes.
 */
public final class SnapshotObserver {
    public final Applier applier = new Applier();
    /** The same observer under the name the coordinator's draw block reads. */
    public final Applier observer = applier;

    /** SnapshotStateObserver: observe(scope, onValueChangedForScope, block). */
    public static final class Applier {
        private final ObserverMap callbacks = new ObserverMap();

        public void observe(Object scope, ActivityLog onChanged, Object block) {
            callbacks.put(scope, onChanged);
            ((kotlin.jvm.functions.Function0) block).invoke();
        }

        /** observeReads(scope, onValueChangedForScope, block) under its R8 name. */
        public void c(Object scope, ActivityLog onChanged, Object block) {
            observe(scope, onChanged, block);
        }

        /** clear(scope): forgets the scope. */
        public void clear(Object scope) {
            callbacks.remove(scope);
        }
    }
}
