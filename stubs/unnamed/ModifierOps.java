// Stand-in for androidx.compose.ui.draw.ClipKt.clipToBounds (scrambled name ModifierOps).
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    /**
     * Modifier.clipToBounds(): the stand-in's views already clip their content to their bounds,
     * so the chain comes back unchanged.
     */
    public static CombinedModifier apply(Composer2 modifier) {
        return CombinedModifier.of(modifier, null);
    }
}
