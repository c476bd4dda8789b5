// Stand-in for androidx.compose.foundation.layout.SizeKt (scrambled name SizeModifiers).
package unnamed;

/** fillMaxWidth and height (dp). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static CombinedModifier fillMaxWidth(Composer2 modifier, float fraction) {
        return ModifierFactory.b(modifier, fraction);
    }

    public static CombinedModifier fill(Composer2 modifier, float fraction) {
        return ModifierFactory.b(modifier, fraction);
    }

    public static CombinedModifier height(Composer2 modifier, float height) {
        return ModifierFactory.height(modifier, height);
    }
}
