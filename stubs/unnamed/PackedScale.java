// Stand-in for androidx.compose.ui.layout.ScaleFactor's class (scrambled name PackedScale): the code reads a static of it
// only so the class is loaded before a packed scale is returned; the value is never used.
package unnamed;

/** Holder of the static the packed-scale code touches. */
public final class PackedScale {
    public static final int tag = 0;

    private PackedScale() {
    }
}
