// Stand-in for an R8-merged holder class (scrambled name StateHolder): androidx.customview.poolingcontainer's
// listener holder (a view's tag), and a holder of one mutable state (StateFlow-like getValue).
package unnamed;

import java.util.ArrayList;

/**
 * listeners: the pooling-container listeners a view keeps in its tag. state: the held mutable
 * state; getValue reads it.
 */
public class StateHolder implements CoroutineScopeHolder {
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final int kind;
    public final Object owner;
    public final SnapshotValue state;

    /** The listener holder of a view tag. */
    public StateHolder() {
        this(0, null);
    }

    /** A holder of the given kind for its owner; the state starts empty. */
    public StateHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.state = new SnapshotValue(null, null);
    }

    /** A holder whose state starts at value and compares new values by policy. */
    public StateHolder(Object value, Object policy) {
        this.kind = 0;
        this.owner = null;
        this.state = new SnapshotValue(value, policy);
    }

    /** The current value of the held state. */
    public Object getValue() {
        return state.getValue();
    }
}
