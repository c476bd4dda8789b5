// Stand-in for androidx.compose.material3.AlertDialogContent (scrambled name SlotScaffold).
package unnamed;

/**
 * The body of an alert dialog: a surface of containerColor holding the icon, the title, the text
 * and the button row, each in its own content colour. The stand-in is a column layout node with
 * the dialog's 24 dp padding; the shape is not drawn.
 */
public final class SlotScaffold {
    private SlotScaffold() {
    }

    private static final int KEY_DIALOG = 0x7E570B02;

    public static void layout(ComputedValue buttons, TwoArgFunction icon, TwoArgFunction title, TwoArgFunction text,
            CornerShape shape, long containerColor, long buttonContentColor, long iconContentColor,
            long titleContentColor, long textContentColor, SlotComposer composer, int changed) {
        composer.W(KEY_DIALOG);
        SessionState padding = ContentWrapper.DEFAULT_PADDING;
        Composer2 chain = pa1.a;
        if (ButtonStyle.isSpecified(containerColor)) {
            chain = CombinedModifier.with(chain, CombinedModifier.Element.BACKGROUND, Float.NaN, Float.NaN, Float.NaN,
                    Float.NaN, containerColor);
        }
        chain = CombinedModifier.with(chain, CombinedModifier.Element.PADDING, padding.start, padding.top, padding.end,
                padding.bottom, null);
        ViewNode node = ViewNode.emit(composer, ViewNode.LAYOUT);
        node.setModifier(chain);
        node.setMeasurePolicy(new ViewLayoutPolicy(ViewLayoutPolicy.COLUMN, new BoxSpec(16.0f, true, null), null));
        if (icon != null) {
            ViewNode.withContentColor(iconContentColor, icon, composer);
        }
        if (title != null) {
            ViewNode.withContentColor(titleContentColor, title, composer);
        }
        if (text != null) {
            ViewNode.withContentColor(textContentColor, text, composer);
        }
        ViewNode.withContentColor(buttonContentColor, buttons, composer);
        ViewNode.end(composer);
        composer.p(false);
    }
}
