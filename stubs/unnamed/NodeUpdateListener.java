// Stand-in for androidx.compose.ui.node.MotionReferencePlacementDelegate and the shallow-placing flag of a placeable (scrambled name NodeUpdateListener).
package unnamed;

/** A placeable whose placement pass flags its owner updates (LayoutNodeBase). */
public interface NodeUpdateListener {
    /** Whether placement runs in the transparent (shallow) pass. */
    boolean isTransparent();

    /** isPlacedUnderMotionFrameOfReference: set while the parent places this one. */
    void setLayoutPending(boolean pending);
}
