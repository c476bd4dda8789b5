// Stand-in for androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator
// (scrambled name Button2).
package unnamed;

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, ...). */
public final class Button2 {
    private Button2() {
    }

    public static void render(Composer2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, SlotComposer composer, int changed, int defaults) {
        ru1.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void a(Composer2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, SlotComposer composer, int changed, int defaults) {
        ru1.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
