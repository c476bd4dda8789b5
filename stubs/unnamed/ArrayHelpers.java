// Stand-in for kotlin.collections.ArraysKt.copyInto$default (scrambled name ArrayHelpers).
package unnamed;

/**
 * copyInto$default(source, destination, destinationOffset, startIndex, mask): the mask's bits say
 * which arguments take their default (2 destinationOffset = 0, 4 startIndex = 0, 8 endIndex = the
 * source's size); the end index itself is not passed, so it is always the default.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static byte[] copyInto(byte[] src, byte[] dest, int destOffset, int startIndex, int mask) {
        int offset = (mask & 2) != 0 ? 0 : destOffset;
        int start = (mask & 4) != 0 ? 0 : startIndex;
        System.arraycopy(src, start, dest, offset, src.length - start);
        return dest;
    }
}
