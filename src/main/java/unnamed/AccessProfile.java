/*
 * Holds a versioned access record (kdf, timestamps, sequence, flags, key length, label) with key
 * and IV bytes, and can zero those bytes when closed. The constructor passes every value to
 * GuestSession and keeps its own copies of key and iv. close() runs the superclass close first and
 * then overwrites both copies with zeros. HEADER is a fixed ASCII byte prefix built once in the
 * static block.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class AccessProfile extends GuestSession implements AutoCloseable {
    public static final byte[] HEADER;
    public final int version;
    public final AccessLevel kdf;
    public final long timestamp;
    public final long expiresAt;
    public final long sequence;
    public final long flags;
    public final int keyLength;
    public final String label;

    public final byte[] key;
    public final byte[] iv;

    public AccessProfile(int version, AccessLevel kdf, long timestamp, long expiresAt, long sequence, long flags, int keyLength, String label, byte[] key, byte[] iv) {
        super(version, kdf, timestamp, expiresAt, sequence, flags, keyLength, label, key, iv);
        this.version = version;
        this.kdf = kdf;
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
        this.sequence = sequence;
        this.flags = flags;
        this.keyLength = keyLength;
        this.label = label;
        // close() zeroes these copies, which are separate from the caller's arrays that were also
        // handed to the superclass; a null key or iv throws here when its length is read.
        this.key = Arrays.copyOf(key, key.length);
        this.iv = Arrays.copyOf(iv, iv.length);
    }

    @Override
    public void close() {
        super.close();
        byte[] bytes = this.key;
        Arrays.fill(bytes, 0, bytes.length, (byte) 0);
        bytes = this.iv;
        Arrays.fill(bytes, 0, bytes.length, (byte) 0);
    }

    static {
        Charset charset = StandardCharsets.US_ASCII;
        HEADER = "SAFE_ACCESS_PROFILE\0V1\0".getBytes(charset);
    }
}
