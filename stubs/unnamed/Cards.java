// Stand-in for androidx.compose.material3.CardKt / SurfaceKt (scrambled name Cards).
package unnamed;

/**
 * card(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
 * composer, changed, defaults): a Surface holding the content.
 */
public final class Cards {
    private Cards() {
    }

    public static void card(Composer2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, qj border, Object content, SlotComposer composer, int changed, int defaults) {
        SurfaceComposable.render(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                composer, changed, defaults);
    }
}
