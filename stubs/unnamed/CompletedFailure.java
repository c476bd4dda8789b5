// Stand-in for kotlinx.coroutines.CompletedExceptionally (scrambled name CompletedFailure).
package unnamed;

/** The state of a coroutine or a queued resumption that ended with an exception. */
public class CompletedFailure {
    public final Throwable cause;
    public volatile boolean handled;

    public CompletedFailure(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
