// Stand-in for material3's indicator-line modifier element (width, brush, density) (scrambled name ShadowSpec).
package unnamed;

/** Kept in the modifier chain only; the stand-in draws no indicator line. */
public final class ShadowSpec extends CombinedModifier.Element {
    public ShadowSpec(float width, StrokeBrush brush, Density2 density) {
        super(OTHER, width, Float.NaN, Float.NaN, Float.NaN, brush);
    }
}
