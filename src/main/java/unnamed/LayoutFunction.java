/*
 * Composable callback that captures the arguments for one AlertPresenter.show call and forwards
 * them when invoked. The composer comes from the first argument, and the second argument is read
 * but unused.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutFunction implements BinaryOperator {
    public final AnnotatedText alignment;
    public final long delay;
    public final long duration;
    public final ColorPalette easing;
    public final boolean flag;
    public final int height;
    public final int limit;
    public final Icon2 layout;
    public final long offset;
    public final int seed;
    public final long size;
    public final Composer2 style;
    public final String tag;
    public final int width;
    public final int count;
    public final int flags;

    /**
     * Each parameter is copied into the field of the same name; nothing is validated or derived
     * here.
     */
    public LayoutFunction(String tag, Composer2 style, long duration, long delay, ColorPalette easing, long offset,
            Icon2 layout, long size, int count, boolean flag, int width, int height,
            AnnotatedText alignment, int flags, int seed, int limit) {

        this.tag = tag;
        this.style = style;
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
        this.offset = offset;
        this.layout = layout;
        this.size = size;
        this.count = count;
        this.flag = flag;
        this.width = width;
        this.height = height;
        this.alignment = alignment;
        this.flags = flags;
        this.seed = seed;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rh0 composer = (rh0)obj;
        int i = (Integer)obj2;
        // The lowest bit of the stored flags is always set before conversion, and seed is
        // converted unchanged. Both go through BitUtils.updateFlags, while limit is passed raw.
        int flags = this.flags | 1;
        int seed = this.seed;

        // The composer is inserted between alignment and the converted flags, so the argument
        // order differs from the field order.
        AlertPresenter.show(this.tag, this.style, this.duration, this.delay, this.easing, this.offset, this.layout, this.size, this.count, this.flag, this.width, this.height, this.alignment, composer, BitUtils.updateFlags(flags), BitUtils.updateFlags(seed), this.limit);
        return Unit.INSTANCE;
    }
}
