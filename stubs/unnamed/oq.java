// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace (R8 name oq).
package unnamed;

/** A colour space: the platform one, or null for Oklab (which the platform does not name). */
public class oq {
    public final android.graphics.ColorSpace space;

    public oq(android.graphics.ColorSpace space) {
        this.space = space;
    }
}
