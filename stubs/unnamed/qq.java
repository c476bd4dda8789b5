// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces (R8 name qq).
package unnamed;

public final class qq {
    /** Oklab. */
    public static final oq x = new oq(null);

    private qq() {
    }
}
