// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (scrambled name ComposerKeys).
package unnamed;

/**
 * The node factory and the node setters a layout hands to the composer, under every name the
 * callers use: the factory makes a ViewNode; the setters set the measure policy, the composition
 * locals, the compound key hash and the modifier on it; the check is run on the node each pass.
 */
public final class ComposerKeys {
    public static final NodeFactory NODE_FACTORY = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory CONSTRUCTOR = NODE_FACTORY;
    public static final NodeFactory FACTORY = NODE_FACTORY;
    public static final NodeFactory nodeFactory = NODE_FACTORY;
    public static final NodeFactory constructNode = NODE_FACTORY;
    public static final NodeFactory b = NODE_FACTORY;

    public static final ComposeNodeSetter SET_MEASURE_POLICY = new ComposeNodeSetter(ComposeNodeSetter.SET_MEASURE_POLICY);
    public static final ComposeNodeSetter SET_POLICY = SET_MEASURE_POLICY;
    public static final ComposeNodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final ComposeNodeSetter measurePolicy = SET_MEASURE_POLICY;
    public static final ComposeNodeSetter layoutUpdater = SET_MEASURE_POLICY;
    public static final ComposeNodeSetter e = SET_MEASURE_POLICY;

    public static final ComposeNodeSetter SET_LOCALS = new ComposeNodeSetter(ComposeNodeSetter.SET_LOCALS);
    public static final ComposeNodeSetter SET_LOCAL_MAP = SET_LOCALS;
    public static final ComposeNodeSetter SET_COMPOSITION_LOCALS = SET_LOCALS;
    public static final ComposeNodeSetter setLocalMap = SET_LOCALS;
    public static final ComposeNodeSetter localMap = SET_LOCALS;
    public static final ComposeNodeSetter localsUpdater = SET_LOCALS;
    public static final ComposeNodeSetter d = SET_LOCALS;

    public static final ComposeNodeSetter SET_KEY_HASH = new ComposeNodeSetter(ComposeNodeSetter.SET_KEY_HASH);
    public static final ComposeNodeSetter SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final ComposeNodeSetter SET_HASH = SET_KEY_HASH;
    public static final ComposeNodeSetter setKeyHash = SET_KEY_HASH;
    public static final ComposeNodeSetter keyHash = SET_KEY_HASH;
    public static final ComposeNodeSetter keyHashUpdater = SET_KEY_HASH;
    public static final ComposeNodeSetter f = SET_KEY_HASH;

    public static final ComposeNodeSetter SET_MODIFIER = new ComposeNodeSetter(ComposeNodeSetter.SET_MODIFIER);
    public static final ComposeNodeSetter setModifier = SET_MODIFIER;
    public static final ComposeNodeSetter modifier = SET_MODIFIER;
    public static final ComposeNodeSetter modifierUpdater = SET_MODIFIER;
    public static final ComposeNodeSetter c = SET_MODIFIER;

    /** ApplyOnDeactivatedNodeAssertion: DrawPhase case 13, or HashApplier where typed so. */
    public static final DrawPhase KEY = DrawPhase.PHASE_13;
    public static final DrawPhase g = KEY;
    public static final DrawPhase groupKey = KEY;
    public static final DrawPhase APPLY_KEY_HASH = KEY;
    public static final DrawPhase UPDATE_NODE = KEY;
    public static final DrawPhase updateNode = KEY;
    public static final DrawPhase VERIFY_NODE = KEY;
    public static final DrawPhase reuseCheck = KEY;
    public static final DrawPhase defaultsUpdater = KEY;
    public static final HashApplier APPLY_HASH = HashApplier.INSTANCE;

    private ComposerKeys() {
    }
}
