// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (scrambled name at).
package unnamed;

/** The node factory (b), setters (c modifier, d locals, e measure policy, f key hash) and check (g). */
public final class at {
    public static final NodeFactory b = ComposerKeys.NODE_FACTORY;
    public static final ComposeNodeSetter c = ComposerKeys.SET_MODIFIER;
    public static final ComposeNodeSetter d = ComposerKeys.SET_LOCALS;
    public static final ComposeNodeSetter e = ComposerKeys.SET_MEASURE_POLICY;
    public static final ComposeNodeSetter f = ComposerKeys.SET_KEY_HASH;
    public static final HashApplier g = HashApplier.INSTANCE;

    private at() {
    }
}
