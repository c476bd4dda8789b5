// Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo (scrambled name VisibleItem).
package unnamed;

/** One visible item of a lazy layout: its index in the list and its offset along the main axis. */
public final class VisibleItem {
    public final int index;
    public final int offset;

    public VisibleItem(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
