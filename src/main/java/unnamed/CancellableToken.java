package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function0;

/**
 * A call that belongs to a parent job and to the screen that started it: it counts as cancelled
 * when the parent is cancelled or when either check (a Function0 answering Boolean) says the
 * result is no longer wanted. Cancellation actions are registered with the parent.
 */
public final class CancellableToken implements CallContext {
    public final CallContext parent;
    public final Function0 firstCheck;
    public final Function0 secondCheck;

    public CancellableToken(CallContext parent, Function0 firstCheck, Function0 secondCheck) {
        this.parent = parent;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
    }

    @Override
    public final boolean isCancelled() {
        return this.parent.isCancelled() || Boolean.TRUE.equals(this.firstCheck.invoke())
                || Boolean.TRUE.equals(this.secondCheck.invoke());
    }

    @Override
    public final Closeable registerCancellation(Function0 action) {
        return this.parent.registerCancellation(action);
    }
}
