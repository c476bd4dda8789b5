// Stand-in for the suspend block of ScrollableState.animateScrollBy (scrambled name AnimateByBlock).
package unnamed;

import kotlin.Unit;

/**
 * Scrolls by value with the given spec and records in consumed how far the scroll went. The
 * stand-in does not animate: it scrolls the whole distance in one step.
 */
@SuppressWarnings("rawtypes")
public final class AnimateByBlock implements TwoArgFunction {
    public final float value;
    public final AnimationSpecValue spec;
    public final FloatBox consumed;

    public AnimateByBlock(float value, AnimationSpecValue spec, FloatBox consumed, Object continuation) {
        this.value = value;
        this.spec = spec;
        this.consumed = consumed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        consumed.value += ((ScrollableTarget.Scope) scope).scrollBy(value - consumed.value);
        return Unit.INSTANCE;
    }
}
