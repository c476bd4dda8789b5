// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (scrambled name ComputedValue).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda: runs its block inside a group keyed by key, so the block's remembered
 * values stay with it. Called with the composer and the changed flags last, after up to two
 * parameters.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComputedValue implements yg0, BinaryOperator, TwoArgFunction, Applicable, ComposableBody, ComposableContent, zg0, ah0, Function3, PanelSlot {
    /** The body; a remembered lambda gets the body of the latest pass. */
    public Object block;
    public final boolean tracked;
    public final int key;

    public ComputedValue(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    /**
     * rememberComposableLambda: the lambda remembered at this point of the composition, given the
     * body of this pass (which captures this pass's values).
     */
    public static cs remember(int key, Object block, SlotComposer composer) {
        Object remembered = composer.L();
        if (remembered == SlotComposer.EMPTY) {
            remembered = new cs(block, true, key);
            composer.g0(remembered);
        }
        cs lambda = (cs) remembered;
        lambda.block = block;
        return lambda;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        SlotComposer c = (SlotComposer) composer;
        c.startGroup(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(c, changed);
        c.endGroup(false);
        return result;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object renderScreen(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public final Object render(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object c(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    @Override
    public final Object m(Object p1, Object p2, Object composer, Object changed) {
        return invoke(p1, p2, composer, changed);
    }

    public final Object call(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    public final Object compute(Object p1, Object p2, Object composer, Object changed) {
        return invoke(p1, p2, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        SlotComposer c = (SlotComposer) composer;
        c.startGroup(key);
        // A content block that takes no scope (R8 merged lambdas of both shapes) gets composer and flags.
        Object result = block instanceof kotlin.jvm.functions.Function3
                ? ((kotlin.jvm.functions.Function3) block).invoke(p1, c, changed)
                : ((kotlin.jvm.functions.Function2) block).invoke(c, changed);
        c.endGroup(false);
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        SlotComposer c = (SlotComposer) composer;
        c.startGroup(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, c, changed);
        c.endGroup(false);
        return result;
    }
}
