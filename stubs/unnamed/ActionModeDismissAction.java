// Stand-in for the dispose lambda of androidx.compose.ui.platform.AndroidTextToolbar (scrambled name ActionModeDismissAction).
package unnamed;

import kotlin.Unit;

/** Hides the toolbar's action mode when invoked (kind only tells the lambda sites apart). */
public final class ActionModeDismissAction implements ClickAction {
    public final int kind;
    public final ActionModeOwner owner;

    public ActionModeDismissAction(int kind, ActionModeOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        this.owner.helper.dismiss();
        return Unit.INSTANCE;
    }
}
