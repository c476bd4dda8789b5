// Stand-in for dagger.internal.DoubleCheck (not served here).
// That is: dagger.internal.DoubleCheck / InstanceFactory (scrambled name CachedProvider).
package unnamed;

/**
 * A provider that builds its value once: from a delegate provider (DoubleCheck), or a fixed
 * instance (InstanceFactory). Also the ServiceHolder IntegrityTokenRequester reads.
 */
public final class CachedProvider implements DependencyFactory, ServiceHolder {
    private static final Object UNSET = new Object();

    private final ValueProvider delegate;
    private volatile Object value;

    private CachedProvider(ValueProvider delegate, Object value) {
        this.delegate = delegate;
        this.value = value;
    }

    /** A provider wraps into a caching one (once); any other object is provided as is. */
    public static CachedProvider of(Object source) {
        if (source instanceof CachedProvider) {
            return (CachedProvider) source;
        }
        if (source instanceof ValueProvider) {
            return new CachedProvider((ValueProvider) source, UNSET);
        }
        if (source == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new CachedProvider(null, source);
    }

    @Override
    public Object provide() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.provide();
                    value = result;
                }
            }
        }
        return result;
    }

    @Override
    public Object get() {
        return provide();
    }
}
