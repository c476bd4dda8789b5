// Stand-in for androidx.compose.material3.SurfaceKt.Surface (scrambled name jg2), as AccountSection calls it.
package unnamed;

public final class jg2 {
    private jg2() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * content, composer, changed, defaults): the same node as {@link SurfaceComposable#render}.
     */
    public static void a(Composer2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, SlotComposer composer, int changed, int defaults) {
        SurfaceComposable.render(modifier, shape, color, contentColor, tonalElevation, shadowElevation, (qj) border,
                content, composer, changed, defaults);
    }
}
