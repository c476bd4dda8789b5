// Stand-in for androidx.compose.material3.TextKt.Text (scrambled name AlertsKt).
package unnamed;

/** The material Text composable as ComposableAction calls it; see {@link AlertPresenter}. */
public final class AlertsKt {
    private AlertsKt() {
    }

    public static void Alert(String text, Composer2 modifier, long color, long fontSize, ColorPalette fontWeight,
            long letterSpacing, Icon2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, AnnotatedText style, SlotComposer composer, int changed, int changed1, int defaults) {
        AlertPresenter.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
