// Stand-in for kotlin.collections.CollectionsKt.buildList (builder side) (scrambled name ListBuilders).
package unnamed;

/** buildList: a builder to fill, then the built read-only list. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static <E> ListBuilder<E> createListBuilder() {
        return new ListBuilder<>();
    }

    public static <T extends DeviceList> T build(T builder) {
        builder.build();
        return builder;
    }
}
