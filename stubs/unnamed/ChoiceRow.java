// Stand-in for the clickable androidx.compose.material3.SurfaceKt.Surface(onClick, ...) (scrambled name ChoiceRow).
package unnamed;

public final class ChoiceRow {
    private static final int KEY_CLICKABLE_SURFACE = 0x7E570021;

    private ChoiceRow() {
    }

    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border,
     * interactionSource, content, composer, changed, defaults): a layout node filled with color,
     * whose click runs onClick, holding what content emits in contentColor. Defaults bit 4: enabled.
     */
    public static void b(kotlin.jvm.functions.Function0 onClick, Composer2 modifier, boolean enabled, Object shape,
            long color, long contentColor, float tonalElevation, Object border, Object interactionSource,
            Object content, SlotComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        composer.W(KEY_CLICKABLE_SURFACE);
        Composer2 chain = modifier == null ? pa1.a : modifier;
        if (ButtonStyle.isSpecified(color)) {
            chain = CombinedModifier.with(chain, CombinedModifier.Element.BACKGROUND, Float.NaN, Float.NaN, Float.NaN,
                    Float.NaN, color);
        }
        chain = CombinedModifier.with(chain, CombinedModifier.Element.CLICK, isEnabled ? 1f : 0f, Float.NaN, Float.NaN,
                Float.NaN, onClick);
        ViewNode node = ViewNode.emit(composer, ViewNode.LAYOUT);
        node.setModifier(chain);
        node.setEnabled(isEnabled);
        ViewNode.withContentColor(contentColor, content, composer);
        ViewNode.end(composer);
        composer.p(false);
    }
}
