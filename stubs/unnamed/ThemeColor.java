// Stand-in for androidx.compose.foundation.layout.AndroidWindowInsets (scrambled name ThemeColor): one kind of
// system insets (system bars, display cutout) of WindowInsetsHolder.
package unnamed;

/** One kind of window insets. The stand-in window reports none, so every side is 0. */
public final class ThemeColor implements SurfaceColors {
    public final String name;

    public ThemeColor(String name) {
        this.name = name;
    }
}
