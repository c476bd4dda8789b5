// Stand-in for kotlin.collections.CollectionsKt.addAll(MutableCollection, Iterable) (scrambled name IterableCopier).
package unnamed;

import java.util.Collection;

public final class IterableCopier {
    private IterableCopier() {
    }

    /** Adds every element of elements to destination, in iteration order; true if it changed. */
    public static boolean copyInto(Iterable elements, Collection destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
