// Stand-in for androidx.compose.runtime.CompositionLocalMap (scrambled name LocalValues).
package unnamed;

/** The composition locals in force at a point; the composer's maps are MapBuilder. */
public interface LocalValues {
    /** currentValueOf(local) of a locals-reading modifier node (CompositionLocalConsumerModifierNode). */
    static Object currentValue(LocalValueScope scope, Object local) {
        return scope.currentValueOf(local);
    }
}
