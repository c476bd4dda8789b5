package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function0;

/**
 * A call context that is never cancelled: registered actions never run and their handles do
 * nothing when closed.
 */
public final class NoOpModifier implements ActivationParams {
    public NoOpModifier() {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Closeable registerCancellation(Function0 action) {
        return new Closeable() {
            @Override
            public void close() {
            }
        };
    }
}
