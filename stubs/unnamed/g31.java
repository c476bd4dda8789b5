// Stand-in for an R8-merged class (scrambled name g31): ColumnScope.AnimatedVisibility, the
// onSizeChanged modifier, RectangleShape, and kotlin's copyOfRange index check.
// and kotlinx's Channel(capacity) factory.
package unnamed;

public final class g31 {
    /** RectangleShape. */
    public static final CornerShape n = ImageUtils.n;

    private g31() {
    }

    /**
     * ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content): the stand-in
     * has no animation, so the content is composed while visible and left out otherwise.
     */
    public static void b(xq scope, boolean visible, Composer2 modifier, Object enter, Object exit, String label,
            Object content, SlotComposer composer, int changed) {
        composer.W(0x7E570050);
        if (visible) {
            ViewNode.layout(composer, modifier == null ? pa1.a : modifier, content);
        }
        composer.p(false);
    }

    /** onSizeChanged(onSizeChanged): kept in the chain; the stand-in measures nothing, so it is not called. */
    public static CombinedModifier D(Composer2 modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return CombinedModifier.with(modifier, CombinedModifier.Element.OTHER, Float.NaN, Float.NaN, Float.NaN, Float.NaN,
                onSizeChanged);
    }

    /** copyOfRange's check that toIndex fits the array. */
    public static void o(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with defaulted-argument mask; the stand-in keeps only the capacity. */
    public static cl createChannel(int capacity, int mask, Object onUndeliveredElement) {
        return new cl(capacity);
    }
}
