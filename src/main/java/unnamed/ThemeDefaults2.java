/*
 * Exposes ThemeStyle.DEFAULT as the shared DEFAULT_STYLE constant.
 */
package unnamed;

public abstract class ThemeDefaults2 {
    public static final ThemeStyle DEFAULT_STYLE = ThemeStyle.DEFAULT;

    static {
        int flags = ZeroFlags.FLAG_NONE;
    }
}
