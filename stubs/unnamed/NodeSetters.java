// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (scrambled name NodeSetters); see UiNodeOps.
package unnamed;

public final class NodeSetters {
    public static final NodeFactory factory = UiNodeOps.Constructor;
    public static final ComposeNodeSetter setMeasurePolicy = UiNodeOps.SetMeasurePolicy;
    public static final ComposeNodeSetter setLocalMap = UiNodeOps.SetResolvedCompositionLocals;
    public static final ComposeNodeSetter setKeyHash = UiNodeOps.SetCompoundKeyHash;
    public static final ComposeNodeSetter setModifier = UiNodeOps.SetModifier;
    /** The node update run on every pass. */
    public static final DrawPhase onAttach = UiNodeOps.UpdateNode;

    private NodeSetters() {
    }
}
