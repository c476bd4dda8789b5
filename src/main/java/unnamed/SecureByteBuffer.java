package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** A growing byte buffer for secret-bearing data whose storage can be wiped. */
public final class SecureByteBuffer extends ByteArrayOutputStream {
    public SecureByteBuffer() {
        super();
    }

    /** Zeroes the storage, including bytes left over from growing, and empties the buffer. */
    public synchronized void wipe() {
        Arrays.fill(this.buf, (byte) 0);
        this.count = 0;
    }
}
