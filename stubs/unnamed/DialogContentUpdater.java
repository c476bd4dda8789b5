// Stand-in for the restart lambda of TooltipBox's popup part (ComposeInternals.requestDialog) (scrambled name DialogContentUpdater).
package unnamed;

import kotlin.Unit;

/** Composes ComposeInternals.requestDialog again with the captured arguments. */
@SuppressWarnings("rawtypes")
public final class DialogContentUpdater implements BinaryOperator {
    private final ScreenHost positionProvider;
    private final SubmitRequest state;
    private final ContextProvider scope;
    private final boolean focusable;
    private final ValueSetter flag;
    private final ComputedValue tooltip;
    private final int changed;

    public DialogContentUpdater(ScreenHost positionProvider, SubmitRequest state, ContextProvider scope, boolean focusable,
            ValueSetter flag, ComputedValue tooltip, int changed) {
        this.positionProvider = positionProvider;
        this.state = state;
        this.scope = scope;
        this.focusable = focusable;
        this.flag = flag;
        this.tooltip = tooltip;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeInternals.requestDialog(positionProvider, state, scope, focusable, flag, tooltip, (Composer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
