// Stand-in for a focus modifier node as DrawPhase cases 24 and 25 use it (FocusNode).
package unnamed;

public abstract class FocusNode {
    /** The focus state handle, or null. */
    public FocusHandle focusState;
    /** The layout node it belongs to. */
    public LayoutTreeNode layoutNode;

    public abstract boolean isAttached();

    /** Re-reads the focus properties; force re-reads even when unchanged. */
    public abstract void refresh(boolean force);
}
