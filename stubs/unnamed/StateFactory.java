// Stand-in for androidx.compose.runtime.SnapshotStateKt (scrambled name StateFactory).
package unnamed;

/** mutableStateOf and derivedStateOf. */
public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static SnapshotValue stateOf(Object value) {
        return new SnapshotValue(value, null);
    }

    /** derivedStateOf(calculation), calculation a kotlin Function0. */
    public static DerivedState derivedStateOf(Object calculation) {
        return new DerivedState(calculation, null);
    }
}
