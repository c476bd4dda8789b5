// Stand-in for androidx.compose.foundation.layout.SizeKt (scrambled name cb2).
package unnamed;

/** Size modifiers (dp). */
public final class cb2 {
    private cb2() {
    }

    /** fillMaxWidth(fraction). */
    public static CombinedModifier b(Composer2 modifier, float fraction) {
        return ModifierFactory.b(modifier, fraction);
    }

    /** height(height). */
    public static CombinedModifier c(Composer2 modifier, float height) {
        return ModifierFactory.height(modifier, height);
    }

    /** size(width, height). */
    public static CombinedModifier g(Composer2 modifier, float width, float height) {
        return CombinedModifier.with(modifier, CombinedModifier.Element.SIZE, width, height, Float.NaN, Float.NaN, null);
    }

    /** fillMaxSize(). */
    public static CombinedModifier l(Composer2 modifier) {
        CombinedModifier wide = ModifierFactory.b(modifier, 1.0f);
        // A second, full-height element is chained after fillMaxWidth here, whereas Compose's
        // fillMaxSize() adds a single fill element that covers both axes.
        return CombinedModifier.with(wide, CombinedModifier.Element.FILL_HEIGHT, 1.0f, Float.NaN, Float.NaN, Float.NaN,
                null);
    }
}
