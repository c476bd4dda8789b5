// Stand-in for androidx.compose.ui.unit.Constraints (scrambled name Constraints).
package unnamed;

/**
 * Compose's packed constraints. The low 2 bits pick how the 62 remaining bits are split between
 * width and height (focus 0: min width 16/15 bits, 1: max width 18/13, 2: min height 15/16,
 * 3: max height 13/18); minWidth sits at bit 2, maxWidth + 1 at bit 33 (0 = infinity), minHeight
 * and maxHeight + 1 after them.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    static final int[] MIN_HEIGHT_OFFSETS = {18, 20, 17, 15};
    static final int[] WIDTH_MASK = {0xFFFF, 0x3FFFF, 0x7FFF, 0x1FFF};
    static final int[] HEIGHT_MASK = {0x7FFF, 0x1FFF, 0xFFFF, 0x3FFFF};

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static int focus(long value) {
        return (int) (value & 3L);
    }

    public static int minWidth(long value) {
        return ((int) (value >> 2)) & WIDTH_MASK[focus(value)];
    }

    public static int maxWidth(long value) {
        int width = ((int) (value >> 33)) & WIDTH_MASK[focus(value)];
        return width == 0 ? INFINITY : width - 1;
    }

    public static int minHeight(long value) {
        int f = focus(value);
        return ((int) (value >> MIN_HEIGHT_OFFSETS[f])) & HEIGHT_MASK[f];
    }

    public static int maxHeight(long value) {
        int f = focus(value);
        int height = ((int) (value >> (MIN_HEIGHT_OFFSETS[f] + 31))) & HEIGHT_MASK[f];
        return height == 0 ? INFINITY : height - 1;
    }

    public static boolean hasBoundedWidth(long value) {
        return maxWidth(value) != INFINITY;
    }

    public static boolean hasBoundedHeight(long value) {
        return maxHeight(value) != INFINITY;
    }

    /**
     * Constraints.copy with Kotlin default-argument mask: bit 1 keeps minWidth, 2 maxWidth,
     * 4 minHeight, 8 maxHeight from value.
     */
    public static long copy(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = minWidth(value);
        }
        if ((mask & 2) != 0) {
            maxWidth = maxWidth(value);
        }
        if ((mask & 4) != 0) {
            minHeight = minHeight(value);
        }
        if ((mask & 8) != 0) {
            maxHeight = maxHeight(value);
        }
        return ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        int maxW = maxWidth(value);
        int maxH = maxHeight(value);
        return "Constraints(minWidth = " + minWidth(value) + ", maxWidth = " + (maxW == INFINITY ? "Infinity" : String.valueOf(maxW))
                + ", minHeight = " + minHeight(value) + ", maxHeight = " + (maxH == INFINITY ? "Infinity" : String.valueOf(maxH)) + ")";
    }
}
