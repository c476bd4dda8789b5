// Stand-in for androidx.compose.ui.graphics.Brush (scrambled name GradientStop).
package unnamed;

/** A paint source: a solid colour ({@link SolidColorValue}) or a shader ({@link Gradient}). */
public abstract class GradientStop {
}
