// Stand-in for the SideEffect of InfiniteTransition.animateValue (scrambled name LoopUpdateBlock).
package unnamed;

import kotlin.Unit;

/** Kind 1: hands changed bounds or spec to the animation. */
public final class LoopUpdateBlock implements ClickAction<Object> {
    private final Object start;
    private final LoopAnimationState animation;
    private final Object end;
    private final LoopAnimationSpec spec;
    private final int kind;

    public LoopUpdateBlock(Object start, LoopAnimationState animation, Object end, LoopAnimationSpec spec, int kind) {
        this.start = start;
        this.animation = animation;
        this.end = end;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown effect kind " + kind);
        }
        // A null start throws NullPointerException here, unlike Compose, whose != comparison
        // accepts null values.
        if (!start.equals(animation.start) || !end.equals(animation.end) || spec != animation.spec) {
            animation.update(start, end, spec);
        }
        return Unit.INSTANCE;
    }
}
