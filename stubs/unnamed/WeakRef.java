// Stand-in for java.lang.ref.WeakReference as Compose's node observers hold it (scrambled name WeakRef).
package unnamed;

import java.lang.ref.WeakReference;

/** A weak reference to an observed node; get() is null once the node is collected. */
public final class WeakRef<T> extends WeakReference<T> {
    public WeakRef(T referent) {
        super(referent);
    }
}
