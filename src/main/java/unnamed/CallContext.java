package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function0;

/**
 * The cancellation side of one call. Blocking work polls isCancelled() and registers an action
 * (for example disconnecting a connection) that runs when the call is cancelled; closing the
 * returned handle removes the action again.
 */
public interface CallContext extends CancellableTask {
    @Override
    boolean isCancelled();

    /** Runs action at once if already cancelled, else when the call is cancelled. */
    Closeable registerCancellation(Function0 action);

    default Closeable onCancel(Function0 action) {
        return registerCancellation(action);
    }
}
