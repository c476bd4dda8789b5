// Stand-in for the restart lambda of SharedHandlers.animateEffects (a ComposableLambda the recompose scope calls) (scrambled name EffectsLambda).
package unnamed;

import kotlin.Unit;

/** Calls animateEffects again with the captured arguments. */
public final class EffectsLambda implements BinaryOperator {
    public final SharedHandlers owner;
    public final boolean enabled;
    public final Settings2 interactionSource;
    public final Composer2 modifier;
    public final ColorSchemeData colors;
    public final Density2 density;
    public final float focusedWidth;
    public final float unfocusedWidth;
    public final int changed;
    public final int defaults;

    public EffectsLambda(SharedHandlers owner, boolean enabled, Settings2 interactionSource, Composer2 modifier, ColorSchemeData colors,
            Density2 density, float focusedWidth, float unfocusedWidth, int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.density = density;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        this.owner.animateEffects(this.enabled, this.interactionSource, this.modifier, this.colors, this.density, this.focusedWidth,
                this.unfocusedWidth, (Composer) composer, BitUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
