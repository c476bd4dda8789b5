// Stand-in for the size part of androidx.compose.ui.draw.BuildDrawCacheParams (scrambled name UnspecifiedPackedSource).
package unnamed;

/** Gives the packed size (two floats in a long) that drawing is done with. */
public interface UnspecifiedPackedSource {
    long unspecifiedSize();
}
