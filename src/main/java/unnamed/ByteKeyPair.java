package unnamed;

import java.util.Arrays;

public final class ByteKeyPair {

    public final byte[] key;
    public final byte[] iv;

    /**
     * Both arrays are copied. variant is accepted but never stored.
     */
    public ByteKeyPair(byte[] key, byte[] iv, int variant) {
        this.key = Arrays.copyOf(key, key.length);
        this.iv = Arrays.copyOf(iv, iv.length);
    }
}
