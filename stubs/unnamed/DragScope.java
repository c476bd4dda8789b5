// Stand-in for androidx.compose.material3.internal.AnchoredDragScope (scrambled name DragScope).
package unnamed;

/** The scope a drag of a DragState runs in. */
public final class DragScope {
    public final DragState state;
    /** The velocity the last drag reported. */
    public float lastVelocity;

    public DragScope(DragState state) {
        this.state = state;
    }

    /** dragTo(newOffset) with the velocity defaulted to 0: the offset becomes newOffset. */
    public static void animateTo(DragScope scope, float newOffset) {
        scope.state.offsetState.setValue(newOffset);
        scope.lastVelocity = 0.0f;
    }
}
