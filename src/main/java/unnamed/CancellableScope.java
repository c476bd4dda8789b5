package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function0;

/**
 * The cancellation scope of a DNS probe (NullSentinel.probeDns): a CancelToken whose cancel
 * hooks are registered through {@code hooks.register}; each hook runs once when the scope is
 * cancelled, or at once if it already is.
 */
public class CancellableScope extends CancelToken {
    /** The registry of cancel hooks: this scope itself. */
    public final CancellableScope hooks = this;

    public CancellableScope() {
    }

    public final Closeable register(Function0 action) {
        return onCancel(action);
    }
}
