// Stand-in for androidx.compose.runtime.DerivedSnapshotState (scrambled name DerivedState).
package unnamed;

/**
 * A state computed from others (derivedStateOf): each read runs the calculation (a kotlin
 * Function0), so a composition reading it also reads, and follows, the states it is made of.
 */
public final class DerivedState implements s10, DerivedValue, rd2, StateValue, ObservableValue, StateFlowHolder, ValueState {
    private final Object calculation;

    /** policy is the mutation policy; every read recalculates, so it is not consulted. */
    public DerivedState(Object calculation, Object policy) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return ((kotlin.jvm.functions.Function0) calculation).invoke();
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + getValue() + ")";
    }
}
