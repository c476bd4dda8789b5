// Stand-in for androidx.compose.ui.graphics.Brush (as a text foreground's brush).
package unnamed;

public interface BrushStyle {
}
