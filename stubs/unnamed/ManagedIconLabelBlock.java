// Stand-in for the restart lambda of androidx.compose.foundation.Image (scrambled name ManagedIconLabelBlock).
package unnamed;

import kotlin.Unit;

/** Composes MiscUtils.ManagedIconLabel again with the same arguments (composer, changed flags). */
public final class ManagedIconLabelBlock implements BinaryOperator {
    public final MenuItemContent1 painter;
    public final String description;
    public final Composer2 modifier;
    public final ElapsedTimeSource alignment;
    public final DispatchHelper contentScale;
    public final float alpha;
    public final int changed;
    public final int defaults;

    public ManagedIconLabelBlock(MenuItemContent1 painter, String description, Composer2 modifier, ElapsedTimeSource alignment,
            DispatchHelper contentScale, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.description = description;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Unlike Compose's Image restart lambda, which also passes the colorFilter argument, this
        // one keeps and passes no color filter.
        MiscUtils.ManagedIconLabel(this.painter, this.description, this.modifier, this.alignment, this.contentScale, this.alpha,
                (SlotComposer) composer, BitUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
