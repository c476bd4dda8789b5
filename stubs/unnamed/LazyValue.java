// Stand-in for kotlin.SynchronizedLazyImpl (scrambled name LazyValue).
package unnamed;

import kotlin.Lazy;

/**
 * lazy { }: the initializer (a function of no arguments) runs once, under a lock, on the first
 * getValue; later calls return the same value.
 */
public final class LazyValue<T> implements Lazy<T>, java.io.Serializable {
    private static final Object UNINITIALIZED = new Object();

    private Object initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(Object initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = this.value;
        if (v != UNINITIALIZED) {
            return (T) v;
        }
        synchronized (this) {
            v = this.value;
            if (v == UNINITIALIZED) {
                v = ((kotlin.jvm.functions.Function0) this.initializer).invoke();
                this.value = v;
                this.initializer = null;
            }
            return (T) v;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}
