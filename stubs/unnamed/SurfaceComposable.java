// Stand-in for androidx.compose.material3.SurfaceKt.Surface (scrambled name SurfaceComposable).
package unnamed;

/** Surface: a layout node filled with its colour, holding what content emits. */
public final class SurfaceComposable {
    private static final int KEY_SURFACE = 0x7E570020;

    private SurfaceComposable() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * content, composer, changed, defaults).
     */
    public static void render(Composer2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, qj border, Object content, SlotComposer composer, int changed, int defaults) {
        composer.W(KEY_SURFACE);
        Composer2 chain = modifier == null ? pa1.a : modifier;
        if ((defaults & 4) == 0 && ButtonStyle.isSpecified(color)) {
            chain = CombinedModifier.with(chain, CombinedModifier.Element.BACKGROUND, Float.NaN, Float.NaN, Float.NaN,
                    Float.NaN, color);
        }
        ViewNode node = ViewNode.emit(composer, ViewNode.LAYOUT);
        node.setModifier(chain);
        ViewNode.withContentColor((defaults & 8) == 0 ? contentColor : ButtonStyle.UNSPECIFIED, content, composer);
        ViewNode.end(composer);
        composer.p(false);
    }
}
