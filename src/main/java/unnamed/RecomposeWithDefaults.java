/*
 * Keeps the arguments of one GradientSurfaces.drawGradientSurfaceWithDefaults call so that, each
 * time it is invoked with a composer, it draws the same surface again with the same painter,
 * shape, padding and alignment.
 */
package unnamed;

import kotlin.Unit;

/** The restart lambda of GradientSurfaces.drawGradientSurfaceWithDefaults: calls it again with its captured arguments. */
public final class RecomposeWithDefaults implements BinaryOperator {
    public final ThemeConfig painter;
    public final ShapeSet shape;
    public final TextStyles padding;
    public final ComputedValue contentAlignment;
    public final int changed;

    public RecomposeWithDefaults(ThemeConfig painter, ShapeSet shape, TextStyles padding, ComputedValue contentAlignment, int changed) {
        this.painter = painter;
        this.shape = shape;
        this.padding = padding;
        this.contentAlignment = contentAlignment;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The changedFlags argument is unused; the captured changed value goes through
        // BitUtils.updateChangedFlags with its lowest bit set.
        GradientSurfaces.drawGradientSurfaceWithDefaults(this.painter, this.shape, this.padding, this.contentAlignment,
                (UiComposer) composer, BitUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
