package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * R8-merged lambdas, told apart by kind. Written here (one-argument): MutationExecutor's result
 * mappers for the referral payout (0) and the device removal (1), and RefreshTokenManager's
 * byte-to-hex step (22), FlowLayoutPolicy's empty placement blocks (2, 4), HttpTransport's two log
 * sinks (25, 26). Not written (their callers' owners may add them, keep this header): kinds 27
 * (RouteDiscoveryCodec's Json) and 28 (SessionJsonCodec's Json); the no-argument kinds need this
 * class to implement ClickAction as well.
 */
public final class LazyFactory implements ActivityLog {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new ResultVariantX(ResultPayload.of(value));
            case 1:
                return new ResultVariantT(value);
            case 2:
            case 4:
                // FlowLayoutPolicy's placement blocks of kinds 3 and 4: layout(w, h) {} places nothing.
                return kotlin.Unit.INSTANCE;
            case 22:
                // One byte as two lower-case hex digits.
                return String.format("%02x", ((Byte) value).byteValue() & 0xff);
            case 25:
                // HttpTransport's activity log: the activation trace and the wire phases, one line each.
                Log.i("GalbeMexHttp", String.valueOf(value));
                return kotlin.Unit.INSTANCE;
            case 26:
                // HttpTransport's failure metrics: the coarse kind of a failed connection.
                Log.w("GalbeMexHttp", "failure kind=" + ((FailureKind) value).name().toLowerCase(Locale.ROOT));
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("LazyFactory kind " + kind + " is not written");
        }
    }
}
