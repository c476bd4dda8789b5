// Stand-in for androidx.compose.ui.text.style.ColorStyle (scrambled name ColorForeground).
package unnamed;

/** A text foreground of one colour (a packed Compose colour). */
public final class ColorForeground implements TextForeground {
    public final long value;

    public ColorForeground(long value) {
        this.value = value;
    }

    @Override
    public long color() {
        return value;
    }
}
