// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (scrambled name ChatStateHolder).
package unnamed;

/**
 * A MutableStateFlow: holds one current value (null allowed). updateState(expected, value) sets
 * the value when expected is null or is the current value, and reports whether it did; setting
 * an equal value changes nothing. ud2 is the same class under its R8 name. It is a StateHolder
 * (the state-flow role of that name: ConnectionErrors.errorFlow is read as one); getValue is this
 * flow's value, not the inherited state's. As a state flow collected by a composable, reading it
 * while a composition runs records the read, and a change composes the readers again.
 */
public class ChatStateHolder extends StateHolder {
    private static final Object NULL = new Object();

    private Object state;

    public ChatStateHolder(Object initialValue) {
        this.state = initialValue == null ? NULL : initialValue;
    }

    public final Object getValue() {
        RenderComposer.stateRead(this);
        synchronized (this) {
            return state == NULL ? null : state;
        }
    }

    /** value = newValue. */
    public final void setValue(Object newValue) {
        update(newValue);
    }

    /** value = newValue. */
    public final void update(Object newValue) {
        updateState(null, newValue == null ? NULL : newValue);
    }

    /** updateState under another name. */
    public final boolean update(Object expected, Object newValue) {
        return updateState(expected, newValue);
    }

    /** updateState under the name its callers use: a null expect sets the value whatever it is. */
    public final boolean compareAndSet(Object expect, Object newValue) {
        return updateState(expect, newValue);
    }

    public final boolean updateState(Object expected, Object newValue) {
        Object value = newValue == null ? NULL : newValue;
        synchronized (this) {
            Object old = state;
            if (expected != null && !old.equals(expected)) {
                return false;
            }
            if (old.equals(value)) {
                return true;
            }
            state = value;
        }
        RenderComposer.stateWritten(this);
        return true;
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + getValue() + ")";
    }
}
