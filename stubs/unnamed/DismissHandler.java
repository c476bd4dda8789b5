// Stand-in for the onDismissRequest lambda of androidx.compose.material3 TooltipBox's popup (scrambled name DismissHandler).
package unnamed;

import kotlin.Unit;

/** Kind 1: a showing tooltip is dismissed (the stand-in dismisses at once instead of launching in scope). */
@SuppressWarnings("rawtypes")
public final class DismissHandler implements ClickAction {
    public final SubmitRequest state;
    public final ContextProvider scope;
    public final ValueSetter flag;
    public final int kind;

    public DismissHandler(SubmitRequest state, ContextProvider scope, ValueSetter flag, int kind) {
        this.state = state;
        this.scope = scope;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (state.isSubmitted()) {
            state.dismiss();
        }
        return Unit.INSTANCE;
    }
}
