// Stand-in for androidx.compose.ui.text.TextRangeKt.TextRange and androidx.compose.runtime.SnapshotStateKt.mutableStateOf (scrambled name ValueFactories).
package unnamed;

public final class ValueFactories {
    private ValueFactories() {
    }

    /** TextRange(start, end), packed start high, end low. */
    public static long textRange(int start, int end) {
        return CoreFunctions.textRange(start, end);
    }

    /** mutableStateOf(value) with the structural-equality policy. */
    public static SnapshotValue mutableStateOf(Object value) {
        return StateFactory.stateOf(value);
    }
}
