// Stand-in for kotlin.coroutines.EmptyCoroutineContext (scrambled name EmptyCoroutineContext).
package unnamed;

/** The context with no elements. */
public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public CoroutineElement get(CoroutineKey key) {
        return null;
    }

    @Override
    public Object fold(BinaryOperator operation, Object initial) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return other;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey key) {
        return this;
    }

    /**
     * Kotlin's EmptyCoroutineContext returns 0 from hashCode; this stub keeps the identity hash.
     */
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
