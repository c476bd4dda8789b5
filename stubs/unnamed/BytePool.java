// Stand-in for kotlinx.serialization's ByteArrayPool (scrambled name BytePool): buffers handed back
// by stream readers for reuse.
package unnamed;

import java.util.ArrayDeque;

public final class BytePool {
    public static final BytePool INSTANCE = new BytePool();
    /** Not in the source: the buffer size; 8 KiB. */
    public static final int BUFFER_SIZE = 8192;

    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
    public int totalBytes;

    /** A pooled buffer, or a new one. */
    public synchronized byte[] take() {
        byte[] array = arrays.pollLast();
        if (array != null) {
            totalBytes -= array.length / 2;
            return array;
        }
        return new byte[BUFFER_SIZE];
    }
}
