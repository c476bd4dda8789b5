// Stand-in for androidx.compose.foundation.lazy.layout's lazy layout info as CompatBuilder reads it (scrambled name LayoutSnapshot).
package unnamed;

import java.util.List;

/**
 * What a lazy layout's last measure pass saw: the visible items in order (each a VisibleItem),
 * how many items beyond them are composed ahead, the item size and spacing along the main axis,
 * and the viewport's start and end offsets.
 */
public final class LayoutSnapshot {
    public final List visibleItems;
    public final int extraItemCount;
    public final int itemSize;
    public final int itemSpacing;
    public final int viewportStartOffset;
    public final int viewportEndOffset;

    public LayoutSnapshot(List visibleItems, int extraItemCount, int itemSize, int itemSpacing, int viewportStartOffset, int viewportEndOffset) {
        this.visibleItems = visibleItems;
        this.extraItemCount = extraItemCount;
        this.itemSize = itemSize;
        this.itemSpacing = itemSpacing;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
    }
}
