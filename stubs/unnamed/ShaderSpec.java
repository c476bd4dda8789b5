// Stand-in for androidx.compose.ui.graphics.Brush (the brush a ShaderBrushSpan draws with).
package unnamed;

public abstract class ShaderSpec {
}
