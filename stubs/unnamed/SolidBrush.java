// Stand-in for androidx.compose.ui.graphics.SolidColor (scrambled name SolidBrush).
// JsonValidator.createSolidBrush uses the same name for androidx.compose.foundation.BorderStroke
// (width, SolidColor(color)): the second constructor; a plain SolidColor has width 0.
package unnamed;

/** A brush of one colour (packed Compose colour), or a border of that colour with a width in dp. */
public final class SolidBrush extends ShapeHolder implements StrokeBrush {
    public final long value;
    /** The border width in dp (BorderStroke); 0 for a plain colour brush. */
    public final float width;

    public SolidBrush(long value) {
        this.value = value;
        this.width = 0.0f;
        this.elevation = 0.0f;
        this.shape = this;
    }

    /** BorderStroke(width, SolidColor(color)). */
    public SolidBrush(float width, ColorValue color) {
        this.value = color.value;
        this.width = width;
        // As a border (ShapeHolder): its width and its colour brush.
        this.elevation = width;
        this.shape = new SolidBrush(color.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).value == value && ((SolidBrush) other).width == width;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value) * 31 + Float.hashCode(width);
    }
}
