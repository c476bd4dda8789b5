// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList (scrambled name PinnedList).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The pinned items (PinnedItem). */
public final class PinnedList {
    public final List items = new ArrayList();

    public Object get(int index) {
        return items.get(index);
    }
}
