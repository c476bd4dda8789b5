package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function0;

/**
 * A call that may go on only while its parent job runs and its condition (a Function0 answering
 * Boolean, for example "the network permission still holds") stays true. Cancellation actions are
 * registered with the parent.
 */
public final class CancelableTask implements CallContext, ProbeContext {
    public final CallContext parent;
    public final Function0 condition;

    public CancelableTask(CallContext parent, Function0 condition) {
        this.parent = parent;
        this.condition = condition;
    }

    @Override
    public final boolean isCancelled() {
        return this.parent.isCancelled() || !Boolean.TRUE.equals(this.condition.invoke());
    }

    @Override
    public final Closeable registerCancellation(Function0 action) {
        return this.parent.registerCancellation(action);
    }
}
