// Stand-in for kotlin.coroutines.Continuation (scrambled name Resumable).
package unnamed;

/**
 * Continuation under the names some callers use: context(), resume(result), resumeWith(result).
 * Channel extends it, so they are open() and send(result).
 */
public interface Resumable {
    ExecutionContext open();

    void send(Object value);

    default ExecutionContext context() {
        return open();
    }

    default void resume(Object value) {
        send(value);
    }

    /** Resumes with the result; returns null (ContinuationBase's step form returns its outcome). */
    default Object resumeWith(Object value) {
        send(value);
        return null;
    }
}
