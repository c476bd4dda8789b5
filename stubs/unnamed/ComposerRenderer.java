// Stand-in for androidx.compose.foundation.ScrollKt (scrambled name ComposerRenderer):
// rememberScrollState and Modifier.verticalScroll.
package unnamed;

public final class ComposerRenderer {
    private ComposerRenderer() {
    }

    /** rememberScrollState(): a scroll position remembered in the composition, starting at 0. */
    public static int[] rememberState(SlotComposer composer) {
        Object remembered = composer.L();
        if (!(remembered instanceof int[])) {
            remembered = new int[] {0};
            composer.g0(remembered);
        }
        return (int[]) remembered;
    }

    /** verticalScroll(state): kept in the chain; the stand-in's views do not scroll. */
    public static CombinedModifier withState(Composer2 modifier, Object state) {
        return CombinedModifier.with(modifier, CombinedModifier.Element.OTHER, Float.NaN, Float.NaN, Float.NaN, Float.NaN,
                state);
    }
}
