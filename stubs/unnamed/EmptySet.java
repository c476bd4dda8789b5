// Stand-in for kotlin.collections.EmptySet (scrambled name EmptySet).
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The read-only empty set. */
public final class EmptySet extends AbstractSet implements java.io.Serializable {
    /**
     * Unlike Kotlin's EmptySet, no readResolve, so deserializing yields a second instance.
     */
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
