// Stand-in for com.google.android.gms.tasks.OnCompleteListener as TaskListenerRelay holds it (R8 name yg1).
package unnamed;

/** Gets the task once it completes, whether it succeeded, failed or was cancelled. */
public interface yg1 {
    void onComplete(z63 task);
}
