// Stand-in for kotlin.collections.builders.ListBuilder with an initial capacity (scrambled name ListBuffer).
package unnamed;

/** The list filled inside buildList(capacity); read-only once CommonUtils.finishList has built it. */
public class ListBuffer<E> extends DeviceList<E> {
    public ListBuffer(int capacity) {
        super(false);
        ensureCapacity(capacity);
    }
}
