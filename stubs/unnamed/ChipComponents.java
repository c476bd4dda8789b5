// Stand-in for a material3 selectable chip composable (scrambled name ChipComponents), as VpnSetupTask kind 5
// calls it inside a row.
package unnamed;

public final class ChipComponents {
    private static final int KEY_CHIP = 0x7E570022;

    private ChipComponents() {
    }

    /**
     * Chip(rowScope, selected, onClick, label, modifier, flag, icon, flag, colors, composer, changed):
     * a layout node whose click runs onClick, filled with the container colour (colors.b) when
     * selected, holding the icon and the label in the content colour (colors.c). Not in the source:
     * what the two boolean flags switch; the stand-in leaves the chip enabled.
     */
    public static void b(ChatContext scope, boolean selected, kotlin.jvm.functions.Function0 onClick, Object label,
            Composer2 modifier, boolean flag1, Object icon, boolean flag2, qd1 colors, SlotComposer composer, int changed) {
        composer.W(KEY_CHIP);
        Composer2 chain = modifier == null ? pa1.a : modifier;
        if (selected && ButtonStyle.isSpecified(colors.b)) {
            chain = CombinedModifier.with(chain, CombinedModifier.Element.BACKGROUND, Float.NaN, Float.NaN, Float.NaN,
                    Float.NaN, colors.b);
        }
        chain = CombinedModifier.with(chain, CombinedModifier.Element.CLICK, 1f, Float.NaN, Float.NaN, Float.NaN, onClick);
        ViewNode node = ViewNode.emit(composer, ViewNode.LAYOUT);
        node.setModifier(chain);
        if (icon != null) {
            ViewNode.withContentColor(colors.c, icon, composer);
        }
        ViewNode.withContentColor(colors.c, label, composer);
        ViewNode.end(composer);
        composer.p(false);
    }
}
