package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the daemon threads that run one target's two route-learning probes (kind 4). */
public final class PoolThreadFactory implements ThreadFactory {
    public final int kind;

    public PoolThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "GalbeMexRouteProbe");
        thread.setDaemon(true);
        return thread;
    }
}
