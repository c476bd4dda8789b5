package unnamed;

import kotlin.Unit;

/**
 * A one-argument lambda that stores what it receives in a state (ScreenContentLambda case 0 passes
 * it to onSizeChanged, so the state holds the content's last size).
 */
public final class StateLambda implements ActivityLog {
    public final bd1 state;
    public final int kind;

    public StateLambda(bd1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
