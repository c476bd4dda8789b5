// Stand-in for androidx.lifecycle.Lifecycle.State (scrambled name LifecycleState).
package unnamed;

/** Lifecycle states in their order: compareTo tells "at least". */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
