// Stand-in for androidx.compose.ui.platform.GraphicsLayerOwnerLayer, the OwnedLayer of a coordinator (scrambled name MatrixLayer).
package unnamed;

/**
 * A coordinator's layer as seen by LayoutMeasurer: its transform as a 4x4 column-major matrix and
 * whether that transform is the identity. Nothing sets a transform on the stand-in layer: it stays the identity.
 */
public class MatrixLayer implements LayerHandle {
    private final float[] matrix = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    public boolean isIdentity = true;

    public float[] getMatrix() {
        return matrix;
    }
}
