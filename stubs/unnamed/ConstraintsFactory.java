// Stand-in for androidx.compose.ui.unit.ConstraintsKt (Constraints(...), offset, constrainWidth/Height) (scrambled name ConstraintsFactory).
package unnamed;

/** Builds and adjusts the packed constraints that Constraints reads. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    private static int bitsNeeded(int size) {
        if (size < 0x1FFF) {
            return 13;
        }
        if (size < 0x7FFF) {
            return 15;
        }
        if (size < 0xFFFF) {
            return 16;
        }
        if (size < 0x3FFFF) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight); Integer.MAX_VALUE is infinity. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth
                    + "), maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ") and all must be >= 0");
        }
        int inf = Constraints.INFINITY;
        int heightBits = bitsNeeded(maxHeight == inf ? minHeight : maxHeight);
        int widthBits = bitsNeeded(maxWidth == inf ? minWidth : maxWidth);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + (maxWidth == inf ? minWidth : maxWidth)
                    + " and height of " + (maxHeight == inf ? minHeight : maxHeight) + " in Constraints");
        }
        int focus;
        switch (widthBits) {
            case 15:
                focus = 2;
                break;
            case 16:
                focus = 0;
                break;
            case 13:
                focus = 3;
                break;
            default:
                focus = 1;
                break;
        }
        long maxWidthValue = maxWidth == inf ? 0 : maxWidth + 1;
        long maxHeightValue = maxHeight == inf ? 0 : maxHeight + 1;
        int minHeightOffset = Constraints.MIN_HEIGHT_OFFSETS[focus];
        return focus | (((long) minWidth) << 2) | (maxWidthValue << 33) | (((long) minHeight) << minHeightOffset)
                | (maxHeightValue << (minHeightOffset + 31));
    }

    /**
     * Constraints(...) with Kotlin default-argument mask: bit 1 minWidth = 0, 2 maxWidth =
     * infinity, 4 minHeight = 0, 8 maxHeight = infinity.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = 0;
        }
        if ((mask & 2) != 0) {
            maxWidth = Constraints.INFINITY;
        }
        if ((mask & 4) != 0) {
            minHeight = 0;
        }
        if ((mask & 8) != 0) {
            maxHeight = Constraints.INFINITY;
        }
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    private static int addMax(int max, int value) {
        return max == Constraints.INFINITY ? max : Math.max(max + value, 0);
    }

    /** Constraints.offset(horizontal, vertical). */
    public static long offset(int horizontal, int vertical, long constraints) {
        return create(Math.max(Constraints.minWidth(constraints) + horizontal, 0), addMax(Constraints.maxWidth(constraints), horizontal),
                Math.max(Constraints.minHeight(constraints) + vertical, 0), addMax(Constraints.maxHeight(constraints), vertical));
    }

    /** width coerced into [minWidth, maxWidth]. */
    public static int constrainWidth(int width, long constraints) {
        return Math.min(Math.max(width, Constraints.minWidth(constraints)), Constraints.maxWidth(constraints));
    }

    /** height coerced into [minHeight, maxHeight]. */
    public static int constrainHeight(int height, long constraints) {
        return Math.min(Math.max(height, Constraints.minHeight(constraints)), Constraints.maxHeight(constraints));
    }
}
