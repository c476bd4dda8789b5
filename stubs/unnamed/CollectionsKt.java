// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (scrambled name CollectionsKt).
package unnamed;

/** The size of a Collection, else the default. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtil.sizeOrDefault(items, defaultSize);
    }
}
