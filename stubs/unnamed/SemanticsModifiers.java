// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (scrambled name SemanticsModifiers).
package unnamed;

/** Modifier.semantics under the name ModalBottomSheetBody uses. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** semantics(mergeDescendants, properties): kept in the chain, as {@link ClickModifiers#clickable}. */
    public static Composer2 semantics(Composer2 modifier, boolean mergeDescendants, ActivityLog properties) {
        return ClickModifiers.clickable(modifier, mergeDescendants, properties);
    }
}
