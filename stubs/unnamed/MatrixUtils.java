// Stand-in for androidx.compose.ui.graphics.Matrix.isIdentity (scrambled name MatrixUtils).
package unnamed;

/** Helpers over Compose's 4x4 column-major matrix values. */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static boolean isIdentity(float[] values) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float expected = row == column ? 1f : 0f;
                if (values[row * 4 + column] != expected) {
                    return false;
                }
            }
        }
        return true;
    }
}
