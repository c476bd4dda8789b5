package unnamed;

/** A theme style; ThemeDefaults2 shares its DEFAULT. */
public final class ThemeStyle {
    // Not in the source: the members of the style; only the shared default is referenced.
    public static final ThemeStyle DEFAULT = new ThemeStyle();

    private ThemeStyle() {
    }
}
