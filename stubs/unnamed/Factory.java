// Stand-in for androidx.compose.runtime.CompositionLocal (scrambled name Factory).
package unnamed;

/**
 * A composition local: a key whose value, read through the composer (consume / j / read), is the
 * nearest value provided around the reader, else its default. The default comes from the given
 * kotlin Function0, computed once on first use.
 */
public abstract class Factory implements CompositionKey {
    private final Object defaultFactory;
    /** The local this one is looked up as: itself, or the one given to sameAs. */
    Factory identity = this;
    private Object defaultValue;
    private boolean defaultKnown;

    protected Factory(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /**
     * Makes local the same composition local as other (a value provided under either is read
     * under both); for a local that callers reach under two names of different types.
     */
    public static <T extends Factory> T sameAs(T local, Factory other) {
        local.identity = other.identity;
        return local;
    }

    /** A provided value that gives this local the value v (ProvidableCompositionLocal.provides). */
    public abstract ValueHolder2 wrap(Object value);

    public final ValueHolder2 provides(Object value) {
        return wrap(value);
    }

    /** The holder of a provided value: previous when it holds the same value, else a new one. */
    public final SlotValue updatedStateOf(ValueHolder2 provided, SlotValue previous) {
        Object value = provided.getValue();
        if (previous != null && java.util.Objects.equals(previous.value, value)) {
            return previous;
        }
        return new SlotValue(value);
    }

    /** The value read where nothing provides this local. */
    final synchronized Object defaultValue() {
        if (!defaultKnown) {
            defaultValue = defaultFactory != null
                    ? ((kotlin.jvm.functions.Function0) defaultFactory).invoke() : null;
            defaultKnown = true;
        }
        return defaultValue;
    }
}
