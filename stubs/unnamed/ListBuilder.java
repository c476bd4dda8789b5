// Stand-in for kotlin.collections.builders.ListBuilder (scrambled name ListBuilder).
package unnamed;

/** The list filled inside buildList; the same builder DeviceList names, so it fits both. */
public class ListBuilder<E> extends DeviceList<E> {
    public ListBuilder() {
        super(false);
    }
}
