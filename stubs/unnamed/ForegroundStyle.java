// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.
package unnamed;

public interface ForegroundStyle {
    long getColor();

    float getAlpha();

    BrushStyle getBrush();
}
