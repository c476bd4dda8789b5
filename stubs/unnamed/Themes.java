// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (scrambled name Themes), as
// MiscUtils.AnimatedSurface (ScaffoldDefaults.contentWindowInsets) reads it.
package unnamed;

/** The window insets of the composition's view: system bars (surfaceColor) and display cutout (contentColor). */
public final class Themes {
    public final ThemeColor surfaceColor = new ThemeColor("systemBars");
    public final ThemeColor contentColor = new ThemeColor("displayCutout");

    private static final Themes CURRENT = new Themes();

    private Themes() {
    }

    /** WindowInsetsHolder.current(): the holder of the window (the stand-in has one window). */
    public static Themes colorScheme(SlotComposer composer) {
        return CURRENT;
    }
}
