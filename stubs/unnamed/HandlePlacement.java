// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo (not served here).
// Scrambled name HandlePlacement: the value of the selection-handle semantics key.
package unnamed;

/** Which handle, its position (a packed Offset), its anchor and whether it is visible. */
public final class HandlePlacement {
    public final HandleKind handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public HandlePlacement(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HandlePlacement)) {
            return false;
        }
        HandlePlacement that = (HandlePlacement) other;
        return handle == that.handle && position == that.position && anchor == that.anchor && visible == that.visible;
    }

    @Override
    public int hashCode() {
        return ((handle.hashCode() * 31 + Long.hashCode(position)) * 31 + anchor.hashCode()) * 31 + Boolean.hashCode(visible);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + handle + ", position=" + position + ", anchor=" + anchor + ", visible=" + visible + ')';
    }
}
