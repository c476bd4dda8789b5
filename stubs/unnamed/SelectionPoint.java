// Stand-in for androidx.compose.foundation.text.selection.Selection.AnchorInfo (scrambled name SelectionPoint).
package unnamed;

import java.util.Objects;

/** One end of a text selection: text direction there, character offset and the selectable's id. */
public final class SelectionPoint {
    public final Object direction;
    public final int offset;
    public final long selectableId;

    /**
     * Takes a null direction, which AnchorInfo's Kotlin constructor rejects; the data class's copy
     * and componentN are absent here.
     */
    public SelectionPoint(Object direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionPoint)) {
            return false;
        }
        SelectionPoint that = (SelectionPoint) other;
        return Objects.equals(direction, that.direction) && offset == that.offset && selectableId == that.selectableId;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(direction) * 31 + offset) * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ")";
    }
}
