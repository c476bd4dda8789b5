/*
 * Forwards a stored flag, action and source id to ed0.f with the given composer, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalAction implements BinaryOperator {
    public final boolean flag;
    public final yg0 action;
    public final int sourceId;

    public ConditionalAction(boolean flag, yg0 action, int sourceId) {
        this.flag = flag;
        this.action = action;
        this.sourceId = sourceId;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        rh0 composer = (rh0) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the low bit of sourceId: 4 becomes 5, while 5 stays 5.
        ed0.f(this.flag, this.action, composer, ae0.X(this.sourceId | 1));
        return Unit.INSTANCE;
    }
}
