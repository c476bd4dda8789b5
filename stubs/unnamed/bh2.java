// Stand-in for androidx.compose.ui.text.font.FontFamily (scrambled name bh2).
package unnamed;

import android.graphics.Typeface;

/** A font family: the platform typeface it starts from (a generic family or a loaded one). */
public class bh2 {
    /** FontFamily.Default */
    public static final bh2 DEFAULT = new bh2(Typeface.DEFAULT);

    public final Typeface base;

    public bh2(Typeface base) {
        this.base = base;
    }
}
