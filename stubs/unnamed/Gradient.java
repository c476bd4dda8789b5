// Stand-in for androidx.compose.ui.graphics.ShaderBrush (scrambled name Gradient).
package unnamed;

/** A brush drawn by a shader (gradients); the stand-in views draw none. */
public abstract class Gradient extends GradientStop {
}
