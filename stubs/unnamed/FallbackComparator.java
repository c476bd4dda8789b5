// Stand-in for Guava's UnsignedBytes.LexicographicalComparatorHolder.PureJavaComparator (scrambled name FallbackComparator).
package unnamed;

import java.util.Comparator;

/** Compares byte arrays element by element as unsigned bytes; a proper prefix sorts first. */
public enum FallbackComparator implements Comparator<byte[]> {
    INSTANCE;

    @Override
    public int compare(byte[] left, byte[] right) {
        int length = Math.min(left.length, right.length);
        for (int i = 0; i < length; i++) {
            int result = (left[i] & 0xff) - (right[i] & 0xff);
            if (result != 0) {
                return result;
            }
        }
        return left.length - right.length;
    }

    @Override
    public String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
