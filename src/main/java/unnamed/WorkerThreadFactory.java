/*
 * Makes daemon threads with one fixed name for probe host-name lookups; kind is stored, but
 * newThread ignores it, so every instance makes identical threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the daemon threads of HttpsProber's host-name lookups (kind 8). */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "GalbeMexProbeDns");
        thread.setDaemon(true);
        return thread;
    }
}
