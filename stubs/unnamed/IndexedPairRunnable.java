// Stand-in for the Play services tasks runnables (zzg, zzi, zzk, zzm, zzc; R8-merged as
// IndexedPairRunnable) that TaskListenerRelay posts: each calls the relay's listener with the task.
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Kind 5 completion, 6 failure, 7 success (listener read under the relay's lock), 8 a success
 * continuation, whose next task gets the relay as its listener.
 */
public final class IndexedPairRunnable implements Runnable {
    public final int kind;
    public final TaskListenerRelay relay;
    public final z63 task;

    public IndexedPairRunnable(int kind, TaskListenerRelay relay, z63 task) {
        this.kind = kind;
        this.relay = relay;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                synchronized (relay.lock) {
                    yg1 listener = (yg1) relay.listener;
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
                return;
            case 6:
                synchronized (relay.lock) {
                    zg1 listener = (zg1) relay.listener;
                    if (listener != null) {
                        listener.i(task.getException());
                    }
                }
                return;
            case 7:
                synchronized (relay.lock) {
                    fh1 listener = (fh1) relay.listener;
                    if (listener != null) {
                        listener.f(task.getResult());
                    }
                }
                return;
            default:
                runContinuation();
        }
    }

    private void runContinuation() {
        z63 next;
        try {
            next = ((on1) relay.lock).a(task.getResult());
        } catch (CancellationException e) {
            relay.d();
            return;
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            relay.i(cause instanceof Exception ? (Exception) cause : e);
            return;
        } catch (Exception e) {
            relay.i(e);
            return;
        }
        if (next == null) {
            relay.i(new NullPointerException("Continuation returned null"));
            return;
        }
        java.util.concurrent.Executor direct = Runnable::run;
        next.addRelay(new TaskListenerRelay(direct, (fh1) relay));
        next.addRelay(new TaskListenerRelay(direct, (zg1) relay));
        next.addRelay(new TaskListenerRelay(direct, (xg1) relay));
    }
}
