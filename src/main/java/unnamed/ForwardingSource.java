/*
 * Implements e42 by passing every call of c, d, e and a to the f42 delegate with the same
 * arguments and returning its result unchanged. The o40 given to the constructor is kept in
 * sessionCache next to it.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ForwardingSource implements e42 {
    public final o40 sessionCache;
    public final f42 delegate;

    public ForwardingSource(f42 delegate, o40 sessionCache) {
        this.delegate = delegate;
        this.sessionCache = sessionCache;
    }

    @Override
    public final boolean c(Object value) {
        return delegate.c(value);
    }

    @Override
    public final Map d() {
        return delegate.d();
    }

    @Override
    public final Object e(String key) {
        return delegate.e(key);
    }

    @Override
    public final le a(String key, Function0 provider) {
        return delegate.a(key, provider);
    }
}
