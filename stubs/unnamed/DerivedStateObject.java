// Stand-in for androidx.compose.runtime.DerivedState (the internal interface of derivedStateOf states) (scrambled name DerivedStateObject).
package unnamed;

/**
 * A derived state as the snapshot observer sees it: its mutation policy and its current record
 * (the cached value and the states it was computed from).
 */
public abstract class DerivedStateObject {
    public final ic2 policy;

    protected DerivedStateObject(ic2 policy) {
        this.policy = policy;
    }

    public abstract DerivedRecord currentRecord();
}
