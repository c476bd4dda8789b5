// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (scrambled name CollectionUtils2).
package unnamed;

import java.util.Collection;

/** The size of a Collection, else the default. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int initialCapacity(Object items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
