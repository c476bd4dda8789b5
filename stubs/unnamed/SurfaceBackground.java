// Stand-in for androidx.compose.material3.MotionScheme as GradientSurfaces (MaterialTheme) takes it (scrambled name SurfaceBackground).
package unnamed;

/** The theme's motion scheme; MotionSchemeValues is the value (through SurfaceSpec, the name RecomposeAction uses). */
public interface SurfaceBackground {
}
