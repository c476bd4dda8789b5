// Stand-in for androidx.compose.ui.text.font.FontFamily (scrambled name FontFamilyValue).
package unnamed;

public final class FontFamilyValue {
    /** FontFamily.Default: the platform's default typeface. */
    public static final FontFamilyValue DEFAULT = new FontFamilyValue("Default");

    public final String name;

    public FontFamilyValue(String name) {
        this.name = name;
    }
}
