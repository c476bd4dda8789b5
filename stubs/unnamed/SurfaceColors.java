// Stand-in for androidx.compose.foundation.layout.WindowInsets (scrambled name SurfaceColors), the content insets
// MiscUtils.StatusPanel / AnimatedSurface (the material3 Scaffold) take.
package unnamed;

/** Insets around a layout's content; no member of it is read by the project's code. */
public interface SurfaceColors {
}
