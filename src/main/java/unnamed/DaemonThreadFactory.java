/*
 * Supplies threads to executors: each factory instance carries a fixed kind chosen at
 * construction, and each call to newThread builds an unstarted thread on the given runnable with
 * the name that kind selects. Every branch marks the thread as a daemon before returning it, and
 * only the three warmup kinds also lower its priority. The caller starts the thread, so these
 * settings are in place before it runs.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import ru.galbemex.app.tv.TvMainActivity;

// Creates daemon threads whose name depends on kind.
public final class DaemonThreadFactory implements ThreadFactory {
    /**
     * Kinds 0 to 10 choose a thread name, and any other value gets "nimbus-tv-profile-deadline".
     */
    public final int kind;

    /**
     * Because kind never changes, every thread from one instance gets the same name; a pool built
     * on new DaemonThreadFactory(7) shows all its workers as nimbus-route-dns, with no number to
     * tell them apart.
     */
    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Every thread is a daemon, so none of them keeps the JVM running on its own.
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        // setDaemon has to be called before start, which is why it is done here on the fresh
        // thread; this factory never starts the thread it returns.
        switch (kind) {
            case 0: {
                Thread thread = new Thread(runnable, "Nimbus-diagnostics");
                thread.setDaemon(true);
                return thread;
            }
            case 1: {
                Thread thread2 = new Thread(runnable, "Nimbus-support");
                thread2.setDaemon(true);
                return thread2;
            }
            case 2: {
                Thread thread3 = new Thread(runnable, "Nimbus-support-deadline");
                thread3.setDaemon(true);
                return thread3;
            }
            case 3: {
                Thread thread4 = new Thread(runnable, "nimbus-route-warmup");
                thread4.setDaemon(true);
                // Priority 1 is Thread.MIN_PRIORITY and is used only by the warmup threads (kinds
                // 3, 5 and 6). Every other kind keeps the priority inherited from the creating
                // thread.
                thread4.setPriority(1);
                return thread4;
            }
            case 4: {
                Thread thread5 = new Thread(runnable, "nimbus-route-probe");
                thread5.setDaemon(true);
                return thread5;
            }
            case 5: {
                // Same minimum priority as kind 3, so tunnel warmup runs at the lowest priority.
                Thread thread6 = new Thread(runnable, "nimbus-tunnel-warmup");
                thread6.setDaemon(true);
                thread6.setPriority(1);
                return thread6;
            }
            case 6: {
                Thread thread7 = new Thread(runnable, "nimbus-dns-warmup");
                thread7.setDaemon(true);
                thread7.setPriority(1);
                return thread7;
            }
            case 7: {
                Thread thread8 = new Thread(runnable, "nimbus-route-dns");
                thread8.setDaemon(true);
                return thread8;
            }
            case 8: {
                Thread thread9 = new Thread(runnable, "nimbus-vpn-dns");
                thread9.setDaemon(true);
                return thread9;
            }
            case 9: {
                Thread thread10 = new Thread(runnable, "nimbus-proof-deadline");
                thread10.setDaemon(true);
                return thread10;
            }
            case 10: {
                int code = TvMainActivity.DEFAULT_TV_CODE;
                Thread thread11 = new Thread(runnable, "nimbus-tv-pairing");
                thread11.setDaemon(true);
                return thread11;
            }
            // Any kind outside 0 to 10, such as 11 or -1, ends up here, so a wrong kind still
            // gives a working daemon thread rather than an exception.
            default: {
                int code = TvMainActivity.DEFAULT_TV_CODE;
                Thread thread12 = new Thread(runnable, "nimbus-tv-profile-deadline");
                thread12.setDaemon(true);
                return thread12;
            }
        }
    }
}
