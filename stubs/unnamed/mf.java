// Stand-in for kotlin.collections.ArraysKt.copyInto$default for byte arrays (scrambled name mf).
package unnamed;

/** Array helpers. */
public final class mf {
    private mf() {
    }

    /**
     * copyInto(src, dest, destinationOffset, startIndex, endIndex) with endIndex left out: the mask
     * bit 8 defaults endIndex to src.length, bit 4 startIndex to 0, bit 2 destinationOffset to 0.
     */
    public static byte[] Z(byte[] src, byte[] dest, int destOffset, int startIndex, int mask) {
        if ((mask & 2) != 0) {
            destOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        int endIndex = src.length;
        System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
        return dest;
    }
}
