/*
 * Lays out exactly one child: it takes the first entry of the layout scope, measures it with the
 * placer and places that measurement unchanged, without reading the constraints, measure scope or
 * frame.
 */
package unnamed;

public final class FixedSizeModifier extends BaseSpanRule {
    public static final FixedSizeModifier DEFAULT = new FixedSizeModifier(0, 1, 1);

    @Override
    public final void apply(unnamed.LayoutScope layoutScope, unnamed.oe constraints, unnamed.Placer placer, unnamed.ox1 measureScope, unnamed.Frame frame) {
        lh0 node = (lh0) layoutScope.get(0);
        placer.place(placer.measure(node));
    }

    public FixedSizeModifier(int first, int second, int third) {
        super(first, second, third);
    }
}
