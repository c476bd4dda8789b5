// Stand-in for androidx.compose.material3.ProgressIndicatorKt (scrambled name ru1).
package unnamed;

/** Indeterminate progress indicators, shown as a ProgressBar. */
public final class ru1 {
    private ru1() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, ...). */
    public static void a(Composer2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            SlotComposer composer, int changed, int defaults) {
        progress(composer, modifier, false);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize, ...). */
    public static void b(Composer2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            SlotComposer composer, int changed, int defaults) {
        progress(composer, modifier, true);
    }

    private static void progress(SlotComposer composer, Composer2 modifier, boolean linear) {
        composer.W(0x7E570040);
        ViewNode node = ViewNode.emit(composer, linear ? ViewNode.LINEAR_PROGRESS : ViewNode.PROGRESS);
        node.setModifier(modifier == null ? pa1.a : modifier);
        ViewNode.end(composer);
        composer.p(false);
    }
}
