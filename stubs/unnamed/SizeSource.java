// Stand-in for the density part of androidx.compose.ui.draw.BuildDrawCacheParams (scrambled name SizeSource).
package unnamed;

/** Gives the density that drawing is done with. */
public interface SizeSource {
    SizeValue getScale();
}
