package unnamed;

/**
 * A remembered click handler of the main screen's pages: each call flips the Boolean held by the
 * state. The kind (16 to 20) only tells the page callbacks apart; all kinds flip their state.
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
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return Unit.INSTANCE;
    }
}
