package unnamed;

import android.util.Log;
import kotlin.Unit;

/**
 * A one-argument function picked by kind.
 * <ul>
 * <li>19: the VPN service's control-connection log: one info line per step of a tunnel control
 * call (TunnelConnection), e.g. "CONTROL_HTTP_200" or "CONTROL_TLS_TIMEOUT".</li>
 * <li>15 and 16: the main screen's slide offsets for entering and leaving (the full size, as
 * given; the stand-in composer does not animate).</li>
 * <li>0: a semantics block; the stand-in composer keeps no semantics, so it sets nothing.</li>
 * </ul>
 */
public final class EventLogger implements ActivityLog<Object, Object> {
    public final int kind;

    public EventLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 19:
                Log.i("GalbeMexControl", String.valueOf(value));
                return Unit.INSTANCE;
            case 15:
            case 16:
                return value;
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown function kind " + kind);
        }
    }
}
