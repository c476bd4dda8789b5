// Stand-in for androidx.compose.material3.ButtonKt.TextButton (scrambled name ButtonRenderer).
package unnamed;

/** TextButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults). */
public final class ButtonRenderer {
    private ButtonRenderer() {
    }

    public static void renderButton(kotlin.jvm.functions.Function0 onClick, Composer2 modifier, boolean enabled,
            Object shape, ButtonTint colors, Object border, Object content, SlotComposer composer, int changed,
            int defaults) {
        gq2.f(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
