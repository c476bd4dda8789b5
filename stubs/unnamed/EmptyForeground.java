// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified (scrambled name EmptyForeground).
package unnamed;

/** The unspecified foreground; its colour is Color.Unspecified (16). */
public final class EmptyForeground implements TextForeground {
    public static final EmptyForeground INSTANCE = new EmptyForeground();

    private EmptyForeground() {
    }

    @Override
    public long color() {
        return 16L;
    }
}
