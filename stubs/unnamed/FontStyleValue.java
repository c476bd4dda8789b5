// Stand-in for androidx.compose.ui.text.font.FontStyle (scrambled name FontStyleValue).
package unnamed;

/** 0 normal, 1 italic. */
public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
