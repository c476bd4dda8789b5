// Stand-in for the Switch composable of androidx.compose.material (R8 name yg2).
package unnamed;

/** a = Switch(checked, onCheckedChange, modifier, enabled, interactionSource): a Switch view. */
public final class yg2 {
    private static final int KEY_SWITCH = 0x7E570070;

    private yg2() {
    }

    /** defaults: bit 0x4 modifier, 0x8 enabled (true) take their defaults. */
    public static void a(boolean checked, ug0 onCheckedChange, Composer2 modifier, boolean enabled, Object interactionSource,
            SlotComposer composer, int changed, int defaults) {
        composer.W(KEY_SWITCH);
        ViewNode node = ViewNode.emit(composer, ViewNode.SWITCH);
        node.setChecked(checked);
        node.setEnabled((defaults & 8) != 0 || enabled);
        node.setOnValueChange(onCheckedChange);
        node.setModifier((defaults & 4) != 0 || modifier == null ? pa1.a : modifier);
        ViewNode.end(composer);
        composer.p(false);
    }
}
