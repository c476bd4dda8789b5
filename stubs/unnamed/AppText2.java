// Stand-in for androidx.compose.material3.TextKt.Text (scrambled name AppText2).
package unnamed;

/** The material Text composable as WithdrawalContent calls it; see {@link AlertPresenter}. */
public final class AppText2 {
    private AppText2() {
    }

    public static void appText(String text, Composer2 modifier, long color, long fontSize, ColorPalette fontWeight,
            long letterSpacing, Icon2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, FontStyleSpec style, SlotComposer composer, int changed, int changed1, int defaults) {
        AlertPresenter.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, (AnnotatedText) style, composer, changed, changed1, defaults);
    }
}
