package unnamed;

import java.util.Arrays;

public final class ByteKeyPair {

    public final byte[] key;
    public final byte[] iv;
    /** The same ciphertext as key, under the names other readers use. */
    public final byte[] ciphertext;
    public final byte[] payload;

    /**
     * Both arrays are copied. variant is accepted but never stored.
     */
    public ByteKeyPair(byte[] iv, byte[] key, int variant) {
        this.key = Arrays.copyOf(key, key.length);
        this.iv = Arrays.copyOf(iv, iv.length);
        this.ciphertext = this.key;
        this.payload = this.key;
    }
}
