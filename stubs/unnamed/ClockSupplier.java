// Stand-in for the function reference SystemClock::elapsedRealtime (scrambled name ClockSupplier).
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;

/** The route tracker's clock: SystemClock.elapsedRealtime, which wall-clock changes do not move. */
public final class ClockSupplier implements Function0<Long> {
    public static final ClockSupplier INSTANCE = new ClockSupplier();

    private ClockSupplier() {
    }

    @Override
    public final Long invoke() {
        return SystemClock.elapsedRealtime();
    }
}
