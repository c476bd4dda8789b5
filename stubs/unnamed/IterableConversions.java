// Stand-in for kotlin.collections.CollectionsKt.toSet (scrambled name IterableConversions).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IterableConversions {
    private IterableConversions() {
    }

    /** A read-only set of the elements, in iteration order. */
    public static Set toSet(Iterable iterable) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return Collections.unmodifiableSet(set);
    }
}
