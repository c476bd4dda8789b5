// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate as a layout node's measure state (scrambled name OwnerState).
package unnamed;

/** A layout node's measuring state: whether a remeasure is requested and the pending layout. */
public final class OwnerState implements SnapshotHolder {
    /** The measure pass delegate: needsRemeasure forces the next measure. */
    public static final class Measurer {
        public boolean needsRemeasure;
    }

    public final Measurer measurer = new Measurer();
    public PendingLayout pending;
    public boolean measureRequested;
}
