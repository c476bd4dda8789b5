// Stand-in for a completion callback bound by method reference (SuspendAction label 3) (scrambled name CompletionHandler).
package unnamed;

/** Told when a job completes, with its cause or null. */
public interface CompletionHandler {
    void onCompletion(Throwable cause);
}
