// Stand-in for a pinned item of androidx.compose.foundation.lazy.layout (scrambled name PinnedItem).
package unnamed;

public final class PinnedItem {
    public final Object key;
    public final int index;

    public PinnedItem(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
