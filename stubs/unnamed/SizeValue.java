// Stand-in for androidx.compose.ui.unit.Density as a draw-cache parameter (scrambled name SizeValue).
package unnamed;

/** Density under another name; it is the same type as LocalDensity's value (AppSettings). */
public interface SizeValue extends AppSettings {
}
