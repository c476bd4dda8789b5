// Stand-in for androidx.compose.ui.graphics.SolidColor (scrambled name SolidColorValue).
package unnamed;

/** A brush of one colour (a packed Compose colour). */
public final class SolidColorValue extends GradientStop {
    public final long color;

    public SolidColorValue(long color) {
        this.color = color;
    }
}
