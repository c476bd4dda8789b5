// Stand-in for an immutable byte string of the folded CBOR library (scrambled name ByteSequence).
package unnamed;

import java.util.Arrays;

/** An immutable copy of some bytes. */
public final class ByteSequence {
    private final byte[] bytes;

    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The first length bytes of source, copied. */
    public static ByteSequence copyFrom(byte[] source, int length) {
        return new ByteSequence(Arrays.copyOf(source, length));
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
