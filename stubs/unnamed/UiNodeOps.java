// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (scrambled name UiNodeOps).
package unnamed;

/** The node factory, setters and check of ComposeUiNode under their source names. */
public final class UiNodeOps {
    public static final NodeFactory Constructor = ComposerKeys.NODE_FACTORY;
    public static final ComposeNodeSetter SetMeasurePolicy = ComposerKeys.SET_MEASURE_POLICY;
    public static final ComposeNodeSetter SetResolvedCompositionLocals = ComposerKeys.SET_LOCALS;
    public static final ComposeNodeSetter SetCompoundKeyHash = ComposerKeys.SET_KEY_HASH;
    public static final ComposeNodeSetter SetModifier = ComposerKeys.SET_MODIFIER;
    public static final DrawPhase UpdateNode = ComposerKeys.KEY;

    private UiNodeOps() {
    }
}
