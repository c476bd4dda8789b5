// Stand-in for the thread factory of androidx.emoji2.text.ConcurrencyHelpers (scrambled name
// NamedThreadFactory).
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Threads with the given name that run at background priority. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
