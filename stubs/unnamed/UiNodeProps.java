// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (scrambled name UiNodeProps).
package unnamed;

/** The node factory, setters and check of ComposeUiNode. */
public final class UiNodeProps {
    public static final NodeFactory CONSTRUCTOR = ComposerKeys.NODE_FACTORY;
    public static final ComposeNodeSetter SET_MEASURE_POLICY = ComposerKeys.SET_MEASURE_POLICY;
    public static final ComposeNodeSetter SET_LOCALS = ComposerKeys.SET_LOCALS;
    public static final ComposeNodeSetter SET_HASH = ComposerKeys.SET_KEY_HASH;
    public static final ComposeNodeSetter SET_MODIFIER = ComposerKeys.SET_MODIFIER;
    public static final DrawPhase APPLY_HASH = ComposerKeys.KEY;

    private UiNodeProps() {
    }
}
