// Stand-in for androidx.compose.ui.node.Owner, as LayoutNodeBase reads it (scrambled name ComposeOwner).
package unnamed;

/** The owner of a layout tree: its snapshot observer (null when it has none). */
public interface ComposeOwner {
    SnapshotObserver getSnapshotObserver();

    /** screenToLocal: a packed Offset on the screen in the owner's local coordinates. */
    long screenToLocal(long positionOnScreen);

    /** The owner's drag-and-drop manager. */
    DragEventRouter getDragAndDropManager();

    /** The placement scope of the root (placement outside a layer). */
    PlacementContext getPlacementScope();

    /** The owner's content capture manager (AndroidComposeView.contentCaptureManager), one per owner. */
    default ContentCaptureManager getContentCaptureManager$ui() {
        return ContentCaptureManager.of(this);
    }
}
