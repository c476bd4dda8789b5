// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (scrambled name bq).
package unnamed;

/** The size of a Collection, else the default. */
public final class bq {
    private bq() {
    }

    public static int T(Iterable items, int defaultSize) {
        return CollectionUtil.sizeOrDefault(items, defaultSize);
    }
}
