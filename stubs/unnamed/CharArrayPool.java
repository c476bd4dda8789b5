// Stand-in for kotlinx.serialization.json.internal.CharArrayPool (scrambled name CharArrayPool).
package unnamed;

/**
 * The pool of 16384-char buffers the stream reader borrows (MiscUtils.parseWithBuffer takes the
 * last one) and gives back (BufferedJsonReader.release). totalSize counts the pooled chars.
 */
public final class CharArrayPool {
    /** kotlinx's default pool limit (2 Mi chars). */
    static final int MAX_CHARS_IN_POOL = 2 * 1024 * 1024;

    public static final CharArrayPool shared = new CharArrayPool();

    public final CharArrayDeque buffers = new CharArrayDeque();
    public int totalSize;

    private CharArrayPool() {
    }

    /** Gives a buffer back; it is kept only while the pool stays under its limit. */
    public synchronized void release(char[] buffer) {
        if (totalSize + buffer.length >= MAX_CHARS_IN_POOL) {
            return;
        }
        totalSize += buffer.length;
        buffers.addLast(buffer);
    }
}
