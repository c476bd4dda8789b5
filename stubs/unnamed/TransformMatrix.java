// Stand-in for androidx.compose.ui.graphics.Matrix (a value class over a 4x4 float array).
package unnamed;

public final class TransformMatrix {
    /** The 16 values, column-major as Compose keeps them; changed in place by transforms. */
    public final float[] values;

    public TransformMatrix(float[] values) {
        this.values = values;
    }
}
