// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (scrambled name Modifiers).
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    /** Modifier.semantics(mergeDescendants, properties), as ModifierFactory.create builds it. */
    public static CombinedModifier withHandler(Composer2 modifier, boolean mergeDescendants, ActivityLog properties) {
        return ModifierFactory.create(modifier, mergeDescendants, properties);
    }
}
