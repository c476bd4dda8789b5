// Stand-in for androidx.compose.material3.MotionScheme as RecomposeAction casts it (scrambled name SurfaceSpec).
package unnamed;

/** The motion scheme under the name MaterialTheme's restart lambda uses; every SurfaceBackground value is one. */
public interface SurfaceSpec extends SurfaceBackground {
}
