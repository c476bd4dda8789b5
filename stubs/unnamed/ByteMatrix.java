// Stand-in for com.google.zxing.qrcode.encoder.ByteMatrix (scrambled name ByteMatrix).
package unnamed;

/** The QR module grid: bytes[y][x] is 1 (dark), 0 (light) or -1 (not yet set). */
public final class ByteMatrix {
    public final byte[][] bytes;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        this.bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return bytes[y][x];
    }

    public void set(int x, int y, int value) {
        bytes[y][x] = (byte) value;
    }

    public void set(int x, int y, boolean value) {
        bytes[y][x] = (byte) (value ? 1 : 0);
    }

    public void clear(byte value) {
        for (byte[] row : bytes) {
            java.util.Arrays.fill(row, value);
        }
    }
}
