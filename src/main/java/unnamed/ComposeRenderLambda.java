/*
 * Stores every argument of ComposeRender.renderContent so that call can run later through the
 * two-argument BinaryOperator form. invoke takes the composer from its first argument and forwards
 * the fifteen stored values in constructor order, then the composer and a changed mask.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeRenderLambda implements BinaryOperator {
    public final OwnerRef owner;
    public final ContextProvider transition;
    public final ClickAction provider;
    public final ActivityLog interaction;
    public final Composer2 shape;
    public final SheetModel density;
    public final float alpha;
    public final boolean clip;
    public final StyleSpec style;
    public final long durationNanos;
    public final long startNanos;
    public final float fraction;
    public final BinaryFunction fromState;
    public final BinaryFunction toState;
    public final ComputedValue spec;

    public ComposeRenderLambda(OwnerRef owner, ContextProvider transition, ClickAction provider, ActivityLog interaction, Composer2 shape, SheetModel density, float alpha, boolean clip, StyleSpec style, long durationNanos, long startNanos, float fraction, BinaryFunction fromState, BinaryFunction toState, ComputedValue spec, int changed) {
        this.owner = owner;
        this.transition = transition;
        this.provider = provider;
        this.interaction = interaction;
        this.shape = shape;
        this.density = density;
        this.alpha = alpha;
        this.clip = clip;
        this.style = style;
        this.durationNanos = durationNanos;
        this.startNanos = startNanos;
        this.fraction = fraction;
        this.fromState = fromState;
        this.toState = toState;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only the first argument is used, and it must be a RenderComposer or this cast throws
        // ClassCastException.
        RenderComposer composer = (RenderComposer) first;
        // The mask is built from the fixed value 71 on every call, so each invocation passes
        // renderContent the same changed flags.
        int changed = BitUtils.updateChangedFlags(71);
        ComposeRender.renderContent(owner, transition, provider, this.interaction, shape, density, alpha, clip, style,
                this.durationNanos, startNanos, fraction, fromState, toState, spec, composer, changed);
        // renderContent's outcome is not passed back; callers always get Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
