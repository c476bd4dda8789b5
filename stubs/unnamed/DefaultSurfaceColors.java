// Stand-in for androidx.compose.foundation.layout.UnionInsets (scrambled name DefaultSurfaceColors).
package unnamed;

/** The union of two insets (on each side the larger of the two). */
public final class DefaultSurfaceColors implements SurfaceColors {
    public final SurfaceColors first;
    public final SurfaceColors second;

    public DefaultSurfaceColors(SurfaceColors first, SurfaceColors second) {
        this.first = first;
        this.second = second;
    }
}
