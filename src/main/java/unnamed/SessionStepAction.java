/*
 * Turns a two-argument call into one ComposeRenderer.render call using the stored values; only the
 * first argument is read, cast to rh0.
 */
package unnamed;

import kotlin.Unit;

public final class SessionStepAction implements BinaryOperator {
    public final long startId;
    public final long deadline;
    public final int mode;

    public SessionStepAction(int i, int i2, long j, long j2) {
        this.startId = j;
        this.deadline = j2;
        this.mode = i2;
    }

    @Override // unnamed.BinaryOperator
    public final Object apply(Object obj, Object obj2) {
        rh0 composer = (rh0) obj;
        // The flags come from ChangedFlags.update(1) on every call, not from the caller's
        // arguments.
        int flags = ChangedFlags.update(1);
        ComposeRenderer.render(this.startId, this.deadline, composer, flags, this.mode);
        return Unit.INSTANCE;
    }
}
