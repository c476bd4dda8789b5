// Stand-in for androidx.compose.material3.TextKt.Text (scrambled name AlertPresenter; the calls
// spell it b, show, showText and text).
package unnamed;

/**
 * The material Text composable, shown as a TextView. Arguments, in the callers' order: text,
 * modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
 * softWrap, maxLines, minLines, style, composer, changed, changed1, defaults. A set bit of
 * defaults means "not given": bit 2 color, bit 14 maxLines, bit 17 style.
 */
public final class AlertPresenter {
    private AlertPresenter() {
    }

    public static void b(String text, Composer2 modifier, long color, long fontSize, ColorPalette fontWeight,
            long letterSpacing, Icon2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, AnnotatedText style, SlotComposer composer, int changed, int changed1, int defaults) {
        // Without a style, Text takes LocalTextStyle, which MaterialTheme sets to bodyLarge.
        AnnotatedText given = (defaults & (1 << 17)) != 0 || style == null ? TypographyDefaults.BODY_LARGE : style;
        long textColor = (defaults & 4) == 0 && ButtonStyle.isSpecified(color) ? color
                : ButtonStyle.isSpecified(given.color) ? given.color : ViewNode.currentContentColor();
        float size = (fontSize & 0xFF00000000L) == k10.SP ? Float.intBitsToFloat((int) fontSize) : given.fontSize;
        Icon2 align = textAlign != null ? textAlign : given.textAlign;
        int lines = (defaults & (1 << 14)) == 0 && maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        ViewNode.text(composer, text, modifier == null ? pa1.a : modifier, size, textColor,
                align != null ? align.gravity() : -1, lines);
    }

    public static void show(String text, Composer2 modifier, long color, long fontSize, ColorPalette fontWeight,
            long letterSpacing, Icon2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, AnnotatedText style, SlotComposer composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void showText(String text, Composer2 modifier, long color, long fontSize, ColorPalette fontWeight,
            long letterSpacing, Icon2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, AnnotatedText style, SlotComposer composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void text(String text, Composer2 modifier, long color, long fontSize, ColorPalette fontWeight,
            long letterSpacing, Icon2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, AnnotatedText style, SlotComposer composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** show(model, content) as ComposeLambda's default kind restarts it: the content in a layout node. */
    public static void show(AlertModel model, ComposeSlotLayout content, SlotComposer composer, int changed) {
        ViewNode.layout(composer, pa1.a, content);
    }
}
