// Stand-in for androidx.compose.ui.layout.ContentScale's companion as Image reads it (scrambled name ScaleDefaults).
package unnamed;

public final class ScaleDefaults {
    /** ContentScale.Fit, an Image's default scale (the same object as ImageScale.a). */
    public static final DispatchHelper DEFAULT = ImageScale.a;

    private ScaleDefaults() {
    }
}
