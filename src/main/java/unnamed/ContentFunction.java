/*
 * Two-argument composable callback that holds content, modifier, style, measure policy and the
 * enabled flag and forwards them to ContentRenderer.render.
 */
package unnamed;

import kotlin.Unit;

public final class ContentFunction implements BinaryOperator {
    public final ClickAction content;
    public final boolean enabled;
    public final ModifierSpec modifier;
    public final LayoutPolicy measurePolicy;
    public final Composer2 style;

    /**
     * The leading int is not stored.
     */
    public ContentFunction(int i, ClickAction content, ModifierSpec modifier, Composer2 style, LayoutPolicy measurePolicy, boolean enabled) {
        this.content = content;
        this.style = style;
        this.enabled = enabled;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but unused. The flags passed to render always come from
        // the fixed value 1572865, not from the caller.
        rh0 composer = (rh0)obj;
        int i = (Integer)obj2;
        int value = BitUtils.updateFlags(1572865);

        ContentRenderer.render(value, this.content, composer, this.modifier, this.style, this.measurePolicy, this.enabled);

        return Unit.INSTANCE;
    }
}
