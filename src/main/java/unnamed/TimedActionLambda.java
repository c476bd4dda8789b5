/*
 * One-argument callback whose behavior is picked by kind, each case using the captured timestamp.
 * The cases draw with a timed parameter, test a map entry's age, complete a pending continuation,
 * or report a cursor handle placement.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class TimedActionLambda implements ActivityLog {
    public final int kind;
    public final long timestamp;

    public TimedActionLambda(int i, long j) {
        this.kind = i;
        this.timestamp = j;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                CacheScope scope = (CacheScope) obj;
                // Reinterprets the high 32 bits of the packed size as a float and halves it. The
                // same half value feeds both the action and the bitmap rendering.
                float intBitsToFloat = Float.intBitsToFloat((int) (scope.drawTarget.size() >> 32)) / 2.0f;
                return scope.draw(new OnDrawAction(intBitsToFloat, JsonValidator.renderToBitmap(scope, intBitsToFloat), new DrawParameter(5, this.timestamp)));
            case 1:
                // True when the entry lies ahead of the timestamp or more than 60000 behind it.
                // With timestamp 100000, an entry of 30000 gives 70000 and true, while 50000 gives
                // 50000 and false.
                long longValue = this.timestamp - ((Number) ((Map.Entry) obj).getValue()).longValue();
                return Boolean.valueOf(!(0 <= longValue && longValue < 60001));
            case 2:
                PendingCallback pending = (PendingCallback) obj;
                ActionType actionType = pending.callback;
                // Nothing happens unless both callback and continuation exist. A throwing callback
                // completes the continuation with a FailureResult.
                if (actionType != null) {
                    mw continuation = pending.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            result = actionType.apply(Long.valueOf(this.timestamp));
                        } catch (Throwable t) {
                            result = new FailureResult(t);
                        }
                        continuation.complete(result);
                    }
                }
                return Unit.INSTANCE;
            default:
                ((HandleInfoReceiver) obj).onResult(HandleSemantics.selectionHandleInfoTag, new HandlePlacement(HandleKind.Cursor, this.timestamp, HandleAnchor.Middle, true));
                return Unit.INSTANCE;
        }
    }
}
