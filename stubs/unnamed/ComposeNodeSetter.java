// Stand-in for the ComposeUiNode.Companion setter lambdas and semantics merge policies (scrambled name ComposeNodeSetter; R8 merged the lambdas into one class).
package unnamed;

import kotlin.Unit;

/**
 * One two-argument function class; kind picks the behaviour. The node setters take (node, value)
 * and set the value on the ViewNode; the merge policies take (parent value, child value).
 */
@SuppressWarnings("rawtypes")
public class ComposeNodeSetter implements Applicable, KeyHashSetter, RuntimeCompat, wc, NodeSetter {
    static final int SET_MEASURE_POLICY = 0;
    static final int SET_LOCALS = 1;
    static final int SET_KEY_HASH = 2;
    static final int SET_MODIFIER = 3;
    static final int KEEP_PARENT = 4;

    /** Merge policy of TestTagsAsResourceId: the parent's value wins. */
    public static final ComposeNodeSetter TEST_TAGS_SETTER = new ComposeNodeSetter(KEEP_PARENT);
    /** Merge policy of AccessibilityClassName: the parent's value wins. */
    public static final ComposeNodeSetter CLASS_NAME_SETTER = new ComposeNodeSetter(KEEP_PARENT);
    /**
     * The lambda body of ApiDefaults.DEFAULT_CONFIG (a composable singleton). Not in the source:
     * which body R8 merged here; invoked as (composer, changed) it emits nothing.
     */
    public static final ComposeNodeSetter INSTANCE = new ComposeNodeSetter(KEEP_PARENT);

    public final int kind;

    public ComposeNodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case SET_MEASURE_POLICY:
                ((ViewNode) first).setMeasurePolicy(second);
                return Unit.INSTANCE;
            case SET_LOCALS:
                ((ViewNode) first).setLocals(second);
                return Unit.INSTANCE;
            case SET_KEY_HASH:
                ((ViewNode) first).setKeyHash((Integer) second);
                return Unit.INSTANCE;
            case SET_MODIFIER:
                ((ViewNode) first).setModifier(second);
                return Unit.INSTANCE;
            default:
                return first;
        }
    }

    /**
     * Invoked as a column-scope content (scope, composer, changed), as ScreenLambda's sheet body is.
     * Not in the source: which body R8 merged here; like INSTANCE, it emits nothing.
     */
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object apply(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    public Object f(Object first, Object second) {
        return invoke(first, second);
    }
}
