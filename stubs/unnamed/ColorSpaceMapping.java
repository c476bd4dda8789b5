// Stand-in for androidx.compose.ui.graphics.colorspace.Connector (scrambled name ColorSpaceMapping), base of IdentityMapping.
package unnamed;

/** Converts colours from one colour space to another; the subclass says how (transform). */
public abstract class ColorSpaceMapping {
    public final ColorInfo source;
    public final ColorInfo destination;
    /** The render intent code the connector was built with. */
    public final int renderIntent;

    protected ColorSpaceMapping(ColorInfo source, ColorInfo destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    /** The packed colour in the destination space. */
    public abstract long transform(long input);
}
