/*
 * Wraps a t23 provider so that its a() runs at most once and the result is reused. wrap builds the
 * wrapper, and a() uses double-checked locking on the volatile instance field: a plain read for
 * the fast path, then a second check inside synchronized before calling the delegate. After the
 * first success the delegate reference is dropped and only the cached value is returned.
 */
package unnamed;

public final class DoubleCheckProvider implements t23 {
    /**
     * A private sentinel instead of null, so a delegate that returns null still has that null
     * cached and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile t23 delegate;
    public volatile Object instance;

    public static t23 wrap(t23 provider) {
        // A provider that is already wrapped is returned as is, so wrapping twice adds no second
        // layer.
        if (provider instanceof DoubleCheckProvider) {
            return provider;
        }
        DoubleCheckProvider doubleCheck = new DoubleCheckProvider();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = provider;
        return doubleCheck;
    }

    @Override
    public final Object a() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.a();
                    Object obj3 = this.instance;
                    // If the delegate's a() re-entered this provider on the same thread and stored
                    // another object, the two results conflict and an exception is thrown; getting
                    // the same object back is allowed.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Dropping the delegate after storing the result frees it and means it can
                    // never be called a second time.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
