package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The body of a tunnel control request, kept in memory up to a fixed number of bytes; a write
 * past the cap fails with IOException. wipe() zeroes what was written and empties the buffer.
 */
public final class RequestBuffer extends OutputStream {
    public final int maxBytes;
    private byte[] bytes = new byte[0];
    private int size;

    public RequestBuffer(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public synchronized void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public synchronized void write(byte[] source, int offset, int length) throws IOException {
        if (offset < 0 || length < 0 || offset + length > source.length) {
            throw new IndexOutOfBoundsException();
        }
        if (length > maxBytes - size) {
            throw new IOException("Control request too large");
        }
        if (size + length > bytes.length) {
            byte[] grown = Arrays.copyOf(bytes, Math.min(maxBytes, Math.max(size + length, bytes.length * 2 + 64)));
            Arrays.fill(bytes, (byte) 0);
            bytes = grown;
        }
        System.arraycopy(source, offset, bytes, size, length);
        size += length;
    }

    /** A copy of what was written; the caller wipes it. */
    public synchronized byte[] toByteArray() {
        return Arrays.copyOf(bytes, size);
    }

    public synchronized void wipe() {
        Arrays.fill(bytes, (byte) 0);
        bytes = new byte[0];
        size = 0;
    }
}
