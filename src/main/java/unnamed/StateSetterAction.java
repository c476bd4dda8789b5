/*
 * ValueAssigner that writes each assigned value into the wrapped MutableState and returns Unit;
 * both mode branches do the same thing, and the Channel argument is not read.
 */
package unnamed;

import kotlin.Unit;

public final class StateSetterAction implements ValueAssigner {
    public final MutableState state;
    public final int mode;

    public StateSetterAction(MutableState state, int strategy) {
        this.mode = strategy;
        this.state = state;
    }

    @Override
    public final Object assign(Object value, Channel deferred) {
        MutableState state;
        Unit unit;
        switch (this.mode) {
            case 0:
                state = this.state;
                state.setValue(value);
                unit = Unit.INSTANCE;
                return unit;
            default:
                state = this.state;
                state.setValue(value);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
