package unnamed;

import java.io.Closeable;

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
    public final Closeable registerCancellation(jg0 action) {
        return new Closeable() {
            @Override
            public void close() {
            }
        };
    }
}
