// Stand-in for androidx.compose.foundation.layout.SizeKt (scrambled name Sizing).
package unnamed;

/** fillMaxWidth(fraction), under both names its callers use. */
public final class Sizing {
    private Sizing() {
    }

    public static CombinedModifier fillMaxWidth(Composer2 modifier, float fraction) {
        return ModifierFactory.b(modifier, fraction);
    }

    public static CombinedModifier scaled(Composer2 modifier, float fraction) {
        return ModifierFactory.b(modifier, fraction);
    }
}
