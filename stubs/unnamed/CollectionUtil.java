// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault and MapsKt.mapCapacity (scrambled name CollectionUtil).
package unnamed;

import java.util.Collection;

/** Size hints R8 merged into one class. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** collectionSizeOrDefault: the size of a Collection, else the default. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static int sizeHint(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static int capacityFor(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }
}
