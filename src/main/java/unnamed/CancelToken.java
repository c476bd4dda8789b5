package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * A cancellation flag for one job (MainActivity keeps one per background job it starts). cancel()
 * sets it once and runs every action registered through onCancel/registerCancellation, each at
 * most once; an action registered after the cancellation runs immediately. A failing action does
 * not stop the others.
 */
public class CancelToken implements CallContext {
    private final Object lock = new Object();
    private final List<Function0> actions = new ArrayList<>();
    private volatile boolean cancelled;

    public CancelToken() {
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    public final void cancel() {
        List<Function0> toRun;
        synchronized (this.lock) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            toRun = new ArrayList<>(this.actions);
            this.actions.clear();
        }
        for (Function0 action : toRun) {
            runQuietly(action);
        }
    }

    @Override
    public final Closeable onCancel(final Function0 action) {
        synchronized (this.lock) {
            if (!this.cancelled) {
                this.actions.add(action);
                return new Closeable() {
                    @Override
                    public void close() {
                        synchronized (CancelToken.this.lock) {
                            CancelToken.this.actions.remove(action);
                        }
                    }
                };
            }
        }
        runQuietly(action);
        return new Closeable() {
            @Override
            public void close() {
            }
        };
    }

    @Override
    public final Closeable registerCancellation(Function0 action) {
        return onCancel(action);
    }

    private static void runQuietly(Function0 action) {
        try {
            action.invoke();
        } catch (RuntimeException ignored) {
            // One failing action must not keep the others from running.
        }
    }
}
