// Stand-in for androidx.compose.runtime.internal.ThreadMapKt (scrambled name CipherKeys; other callers may add their members).
package unnamed;

/** Holder of the empty thread map. */
public final class CipherKeys {
    /** emptyThreadMap: no thread has a value. */
    public static final ThreadValueMap EMPTY = new ThreadValueMap(0, new long[0], new Object[0]);

    /**
     * The idle-state indicator of a step row (StatusLabelComposable): color and track color, both
     * defaulted when bits 1 and 2 of defaults are set. Shown as an empty layout node in place of the
     * ring; the stand-in draws nothing.
     */
    public static void idleIndicator(long color, long trackColor, SlotComposer composer, int changed, int defaults) {
        composer.W(0x7E570041);
        ViewNode node = ViewNode.emit(composer, ViewNode.LAYOUT);
        node.setModifier(pa1.a);
        ViewNode.end(composer);
        composer.p(false);
    }

    private CipherKeys() {
    }
}
