// Stand-in for androidx.compose.ui.text.font.FontStyle (scrambled name FontStyleValue).
package unnamed;

/** 0 normal, 1 italic. */
public final class FontStyleValue {
    public final int value;
    /** The value under the name VpnSetupTask's font resolution reads. */
    public final int a;

    public FontStyleValue(int value) {
        this.value = value;
        this.a = value;
    }
}
