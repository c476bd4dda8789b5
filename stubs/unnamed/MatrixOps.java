// Stand-in for androidx.compose.ui.graphics.Matrix.map(Offset) (scrambled name MatrixOps).
package unnamed;

public final class MatrixOps {
    private MatrixOps() {
    }

    /**
     * Maps a packed Offset (x float bits high, y float bits low) through a 4x4 matrix given as 16
     * values, row-major as Matrix[row, column] = values[row * 4 + column], with the perspective
     * divide; a non-finite divisor gives zero.
     */
    public static long mapPoint(long offset, float[] m) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        float z = m[3] * x + m[7] * y + m[15];
        float inverseZ = 1f / z;
        float pZ = Float.isFinite(inverseZ) ? inverseZ : 0f;
        float mappedX = pZ * (m[0] * x + m[4] * y + m[12]);
        float mappedY = pZ * (m[1] * x + m[5] * y + m[13]);
        return (((long) Float.floatToRawIntBits(mappedX)) << 32) | (Float.floatToRawIntBits(mappedY) & 0xFFFFFFFFL);
    }
}
