// Stand-in for the per-measure cache of measured pages (androidx.compose.foundation.pager, scrambled name ItemCache).
package unnamed;

import java.util.HashMap;

/** Measured pages by index, for one measure pass. */
public final class ItemCache {
    public final HashMap pages = new HashMap();
}
