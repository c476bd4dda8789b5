// Stand-in for androidx.compose.runtime.ProvidedValue (scrambled name ValueHolder2).
package unnamed;

/** A value for a composition local, given to CompositionLocalProvider. */
public final class ValueHolder2 {
    public final Factory compositionLocal;
    public final Object value;
    public final boolean explicitNull;
    public final Object mutationPolicy;
    public final boolean canOverride;

    public ValueHolder2(Factory compositionLocal, Object value, boolean explicitNull, Object mutationPolicy,
            boolean canOverride) {
        this.compositionLocal = compositionLocal;
        this.value = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.canOverride = canOverride;
    }

    public final Object getValue() {
        return value;
    }
}
