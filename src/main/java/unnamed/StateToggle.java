package unnamed;

import kotlin.Unit;

/**
 * A remembered click handler of the main screen's pages. Kinds 17, 18 and 20 hold the main
 * screen's dialog flag and open the code-entry dialog (the retry button and "У меня есть код");
 * kinds 16 and 19 flip the selection flag they hold.
 */
public final class StateToggle implements ClickAction {
    public final ValueSetter state;
    public final int kind;

    public StateToggle(ValueSetter state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 16 || kind == 19 ? !Boolean.TRUE.equals(state.getValue()) : Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
