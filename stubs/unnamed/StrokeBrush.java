// Stand-in for androidx.compose.ui.graphics.Brush (scrambled name StrokeBrush).
package unnamed;

/** A brush; SolidBrush is the one-colour brush. */
public interface StrokeBrush {
}
