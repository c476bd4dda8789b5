// Stand-in for androidx.compose.material3.TextKt (scrambled name wk2).
package unnamed;

/** The material Text composable under its R8 name; see {@link AlertPresenter}. */
public final class wk2 {
    private wk2() {
    }

    public static void b(String text, Composer2 modifier, long color, long fontSize, ColorPalette fontWeight,
            long letterSpacing, Icon2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, nl2 style, SlotComposer composer, int changed, int changed1, int defaults) {
        AlertPresenter.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, (AnnotatedText) style, composer, changed, changed1, defaults);
    }
}
