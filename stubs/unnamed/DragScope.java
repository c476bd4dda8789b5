// Stand-in for androidx.compose.material3.internal.AnchoredDragScope (scrambled name DragScope).
package unnamed;

/** The scope a drag of a DragState runs in. */
public final class DragScope {
    public final DragState state;

    public DragScope(DragState state) {
        this.state = state;
    }

    /** dragTo(newOffset) with the velocity defaulted to 0: the offset becomes newOffset. */
    public static void animateTo(DragScope scope, float newOffset) {
        scope.state.offsetState.setValue(newOffset);
    }
}
