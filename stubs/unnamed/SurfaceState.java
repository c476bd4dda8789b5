// Stand-in for androidx.compose.foundation.layout.MutableWindowInsets (scrambled name SurfaceState), built from
// the Scaffold's content insets (MiscUtils.AnimatedSurface).
package unnamed;

/** Insets that start as the given ones and may be replaced (SurfaceLambda kind 5). */
public final class SurfaceState implements StatusStyle {
    public SurfaceColors insets;

    public SurfaceState(SurfaceColors initial) {
        this.insets = initial;
    }
}
