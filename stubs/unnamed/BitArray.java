// Stand-in for com.google.zxing.common.BitArray (scrambled name BitArray): the QR encoder's growable bit stream.
package unnamed;

/** Bits appended most significant first; bit i lives in bit (i & 31) of word i / 32. */
public final class BitArray {
    /** Number of bits appended so far. */
    public int size;
    private int[] bits = new int[1];

    public BitArray() {
    }

    public boolean get(int index) {
        return (bits[index >> 5] & (1 << (index & 31))) != 0;
    }

    /** Grows the storage so that at least newSize bits fit. */
    public void ensureCapacity(int newSize) {
        if (newSize > bits.length * 32) {
            int[] grown = new int[(newSize + 31) / 32 * 2];
            System.arraycopy(bits, 0, grown, 0, bits.length);
            bits = grown;
        }
    }

    public void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            bits[size >> 5] |= 1 << (size & 31);
        }
        size++;
    }

    /** Appends the numBits lowest bits of value, the highest of them first. */
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        for (int left = numBits; left > 0; left--) {
            appendBit(((value >> (left - 1)) & 1) == 1);
        }
    }

    /** Whole bytes needed for the bits, rounding up. */
    public int getSizeInBytes() {
        return (size + 7) / 8;
    }
}
