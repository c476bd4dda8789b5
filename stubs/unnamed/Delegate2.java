// Stand-in for kotlinx.coroutines.Delay (scrambled name Delegate2).
package unnamed;

/** A dispatcher that can wait: resume a continuation, or run a block, after a delay. */
public interface Delegate2 {
    void scheduleResume(long timeMillis, ResumeHandle continuation);

    CancelHandle scheduleTimeout(long timeMillis, Runnable block, ExecutionContext context);
}
