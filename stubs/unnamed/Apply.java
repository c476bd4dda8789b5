// Stand-in for androidx.compose.ui.draganddrop's DragAndDropNode.contains(positionInRoot) (scrambled owner Apply).
package unnamed;

public final class Apply {
    private Apply() {
    }

    /**
     * Whether the packed root offset (x float bits high, y low) lies within the node's bounds in
     * the root; a detached node contains nothing.
     */
    public static boolean isOffsetInside(DragAndDropNode node, long positionInRoot) {
        if (!node.attached) {
            return false;
        }
        float x = PackedOffset.x(positionInRoot);
        float y = PackedOffset.y(positionInRoot);
        return x >= node.left && x <= node.right && y >= node.top && y <= node.bottom;
    }
}
