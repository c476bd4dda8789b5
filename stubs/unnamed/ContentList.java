// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList as the project fills it (scrambled name ContentList).
package unnamed;

import java.util.ArrayList;

/** A list the composition reads (lazy-list intervals, current interactions); plain list operations. */
public final class ContentList extends ArrayList {
    public ContentList() {
    }
}
