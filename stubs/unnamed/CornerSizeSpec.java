// Stand-in for androidx.compose.foundation.shape.CornerSize (scrambled name CornerSizeSpec).
package unnamed;

/** The size of one corner of a shape. */
public interface CornerSizeSpec {
}
