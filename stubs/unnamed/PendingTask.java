// Stand-in for kotlinx.coroutines.DispatchedTask (scrambled name PendingTask); the same name also
// stands for com.google.android.gms.tasks.Task in IntegrityTokenRequester (see UpdateTask).
package unnamed;

import java.util.concurrent.Executor;

/** A resumption queued on a dispatcher or an event loop; resumeMode says how it resumes. */
public abstract class PendingTask implements Runnable {
    public int resumeMode;

    public PendingTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    /**
     * Play Task role: addOnSuccessListener(executor, listener). Only Play tasks ({@link Task})
     * take listeners; a dispatcher task has none.
     */
    public PendingTask addListenerOn(Executor executor, ResultListener listener) {
        throw new UnsupportedOperationException("not a Play task");
    }

    /** Play Task role: addOnCompleteListener(listener), run on the main thread. */
    public PendingTask addListener(OnCompleteListener listener) {
        throw new UnsupportedOperationException("not a Play task");
    }
}
