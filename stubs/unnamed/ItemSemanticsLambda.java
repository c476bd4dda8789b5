// Stand-in for the drag handle's semantics block of androidx.compose.material3's modal bottom sheet
// (ScreenLambda variant 0; scrambled name ItemSemanticsLambda).
package unnamed;

/**
 * The semantics block (dismiss, expand, collapse actions with their three labels). The stand-in views
 * carry no semantics (ModifierFactory keeps the block in the chain and never runs it), so the block
 * sets nothing.
 */
@SuppressWarnings("rawtypes")
public final class ItemSemanticsLambda implements ActivityLog {
    public final boolean enabled;
    public final BottomSheetModel state;
    public final String dismissLabel;
    public final String expandLabel;
    public final String collapseLabel;
    public final ClickAction animateToDismiss;
    public final ContextProvider scope;

    public ItemSemanticsLambda(boolean enabled, BottomSheetModel state, String dismissLabel, String expandLabel,
            String collapseLabel, ClickAction animateToDismiss, ContextProvider scope) {
        this.enabled = enabled;
        this.state = state;
        this.dismissLabel = dismissLabel;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.animateToDismiss = animateToDismiss;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
