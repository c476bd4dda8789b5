// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (scrambled name ClickModifiers).
package unnamed;

/**
 * semantics(mergeDescendants, properties): the project passes a semantics block (Function1 over
 * the property receiver); the stand-in keeps it in the chain and shows no semantics.
 */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static CombinedModifier clickable(Composer2 modifier, boolean mergeDescendants, ActivityLog properties) {
        return CombinedModifier.with(modifier, CombinedModifier.Element.OTHER, mergeDescendants ? 1f : 0f, Float.NaN,
                Float.NaN, Float.NaN, properties);
    }
}
