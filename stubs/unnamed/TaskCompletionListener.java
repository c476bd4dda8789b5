// Stand-in for com.google.android.gms.tasks.OnCompleteListener as AvailabilityReporter implements it
// (scrambled name TaskCompletionListener).
package unnamed;

/** Gets the task once it completes, whether it succeeded, failed or was cancelled. */
public interface TaskCompletionListener {
    void onComplete(TaskHandle task);
}
