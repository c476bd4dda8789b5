// Stand-in for androidx.compose.ui.ComposedModifierKt (scrambled name ModifierMaterializer).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** materializeModifier(composer, modifier). */
    public static CombinedModifier materialize(SlotComposer composer, Composer2 modifier) {
        return Layouts.materializeModifier(composer, modifier);
    }
}
