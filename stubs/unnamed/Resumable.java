// Stand-in for kotlin.coroutines.Continuation (scrambled name Resumable).
package unnamed;

/**
 * Continuation under the names ThreadLocalContextCoroutine uses: context() and resume(result).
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
}
