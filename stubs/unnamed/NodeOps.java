// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (scrambled name NodeOps).
package unnamed;

/** The node factory, setters and check of ComposeUiNode. */
public final class NodeOps {
    public static final NodeFactory nodeFactory = ComposerKeys.NODE_FACTORY;
    public static final ComposeNodeSetter setMeasurePolicy = ComposerKeys.SET_MEASURE_POLICY;
    public static final ComposeNodeSetter setLocalMap = ComposerKeys.SET_LOCALS;
    public static final ComposeNodeSetter setKeyHash = ComposerKeys.SET_KEY_HASH;
    public static final ComposeNodeSetter setModifier = ComposerKeys.SET_MODIFIER;
    public static final DrawPhase applyKeyHash = ComposerKeys.KEY;

    private NodeOps() {
    }
}
