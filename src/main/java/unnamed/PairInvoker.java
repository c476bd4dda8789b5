/*
 * ActivityLog that forwards one argument to two others, first and then second, and returns Unit;
 * if first throws, second is not called.
 */
package unnamed;

import kotlin.Unit;

public final class PairInvoker implements ActivityLog {
    public final int kind;
    public final ActivityLog second;
    public final ActivityLog first;

    public PairInvoker(ActivityLog first, ActivityLog second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        this.first.invoke(obj);
        this.second.invoke(obj);
        return unit;
    }
}
