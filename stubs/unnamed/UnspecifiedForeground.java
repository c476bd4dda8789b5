// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified (scrambled name UnspecifiedForeground).
package unnamed;

/** The foreground of a style that sets none: Color.Unspecified (16). */
public final class UnspecifiedForeground implements TextForeground {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public long color() {
        return 16L;
    }
}
