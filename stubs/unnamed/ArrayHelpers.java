// Stand-in for kotlin.collections.ArraysKt.copyInto (scrambled name ArrayHelpers).
package unnamed;

/** copyInto(destination, destinationOffset, startIndex, endIndex). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static byte[] copyInto(byte[] src, byte[] dest, int destOffset, int startIndex, int endIndex) {
        System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
        return dest;
    }
}
