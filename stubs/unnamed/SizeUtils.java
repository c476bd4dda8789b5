// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (scrambled name SizeUtils).
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    /** The size of a Collection, else the default. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
