/*
 * A click action that cancels its future, allowing interruption of a running task, and returns
 * Unit.
 */
package unnamed;

import java.util.concurrent.Future;
import kotlin.Unit;

public final class FutureCanceler implements ClickAction {
    public final int mode;
    public final Future future;

    public FutureCanceler(Future future, int mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public final Object invoke() {
        int m = this.mode;
        Unit unit = Unit.INSTANCE;
        Future future = this.future;
        // All three branches do the same thing, so mode has no effect on what invoke does.
        switch (m) {
            case 0:
                future.cancel(true);
                return unit;
            case 1:
                future.cancel(true);
                return unit;
            default:
                future.cancel(true);
                return unit;
        }
    }
}
