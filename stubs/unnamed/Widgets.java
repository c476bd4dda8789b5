// Stand-in for the withdrawal screen's small composables (scrambled name Widgets): a primary
// button with a text label and an error text.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Widgets {
    private Widgets() {
    }

    /** A filled button in the scheme's primary colours, showing text; onClick runs when enabled. */
    public static void primaryButton(String text, ClickAction onClick, Composer2 modifier, boolean enabled,
            SlotComposer composer, int changed, int defaults) {
        ThemeConfig scheme = (ThemeConfig) composer.j(ThemeKeys.a);
        ButtonTint colors = ButtonStyle.colors(scheme.primaryColor, scheme.onAccentColor, 0L, 0L, composer, 12);
        final long textColor = colors.contentColor(enabled);
        gq2.button(onClick, modifier, enabled, colors, ButtonStyle.DEFAULTS,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    ViewNode.text((SlotComposer) c, text, pa1.a, TypographyDefaults.LABEL_LARGE.fontSize, textColor,
                            android.view.Gravity.CENTER_HORIZONTAL, Integer.MAX_VALUE);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** The message in the scheme's error colour. */
    public static void errorText(String text, SlotComposer composer, int changed) {
        ThemeConfig scheme = (ThemeConfig) composer.j(ThemeKeys.a);
        AnnotatedText style = TypographyDefaults.BODY_MEDIUM;
        ViewNode.text(composer, text, pa1.a, style.fontSize, scheme.get(ColorToken.Error), -1, Integer.MAX_VALUE);
    }
}
