// Stand-in for kotlin.collections.builders.ListBuilder(capacity) (scrambled name AppendableList).
package unnamed;

/** The list filled inside buildList(capacity) { ... }; ListFactory.build makes it read-only. */
public final class AppendableList<E> extends DeviceList<E> {
    public AppendableList(int capacity) {
        super(false);
        ensureCapacity(capacity);
    }
}
