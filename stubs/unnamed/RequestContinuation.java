// Stand-in for kotlinx.coroutines.CancellableContinuation as a waiting request holds it (scrambled
// name RequestContinuation).
package unnamed;

/** The waiter: resumed with a value, or cancelled. */
public interface RequestContinuation {
    void resume(Object value);

    boolean cancel(Throwable cause);
}
