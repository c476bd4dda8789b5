// Stand-in for the offset lambdas of androidx.compose.animation.slideInVertically/slideOutVertically (scrambled name ha0).
package unnamed;

/**
 * Maps the full size (IntSize packed in a long, height in the low 32 bits) to the slide offset
 * IntOffset(0, offsetY(height)). Kind 0 is the enter slide, kind 1 the exit slide; both compute
 * the same way.
 */
public final class ha0 implements ActivityLog<Object, Object> {
    public final ug0 offsetY;
    public final int kind;

    public ha0(ug0 offsetY, int kind) {
        this.offsetY = offsetY;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        long packed = size instanceof PackedSize ? ((PackedSize) size).packed : ((Number) size).longValue();
        int height = (int) packed;
        int y = ((Number) offsetY.h(height)).intValue();
        return new ip0(y & 0xffffffffL);
    }
}
