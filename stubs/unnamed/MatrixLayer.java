// Stand-in for androidx.compose.ui.platform.GraphicsLayerOwnerLayer, the OwnedLayer of a coordinator (scrambled name MatrixLayer).
package unnamed;

/**
 * A coordinator's layer as seen by LayoutMeasurer: its transform as a 4x4 column-major matrix and
 * whether that transform is the identity. The stand-in layer holds the transform it is given.
 */
public class MatrixLayer implements LayerHandle {
    private final float[] matrix = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    public boolean isIdentity = true;

    public float[] getMatrix() {
        return matrix;
    }

    /** Replaces the transform (16 values) and recomputes isIdentity. */
    public void setMatrix(float[] values) {
        System.arraycopy(values, 0, matrix, 0, 16);
        isIdentity = MatrixUtils.isIdentity(matrix);
    }
}
