// Stand-in for an R8-merged callback class (scrambled name ObserverCallback); kind 1 is
// SnapshotStateObserver.ObservedScopeMap's DerivedStateObserver (DependencyTracker.notifier).
package unnamed;

/**
 * kind 1: told when a derived state starts and finishes computing, so that the tracker records
 * nothing read during the computation (start raises DependencyTracker.suspendCount, done lowers it).
 */
public final class ObserverCallback implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object owner;

    public ObserverCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** DerivedStateObserver.start. */
    public void start() {
        if (kind == 1) {
            ((DependencyTracker) owner).suspendCount++;
        }
    }

    /** DerivedStateObserver.done. */
    public void done() {
        if (kind == 1) {
            ((DependencyTracker) owner).suspendCount--;
        }
    }

    /**
     * The block of the merged lambda kinds that are blocks (the coordinator's draw block callback
     * ComposeGroupLambda passes to observe). Not in the source: the bodies of those kinds; kind 1
     * is not a block.
     */
    @Override
    public Object invoke() {
        throw new IllegalStateException("ObserverCallback kind " + kind + " has no block here");
    }
}
