// Stand-in for kotlinx.coroutines.Job (scrambled name Job).
package unnamed;

/** A cancellable piece of work in a coroutine context, found there under KEY. */
public interface Job extends CoroutineElement {
    /** Job.Key: the context key of the job element. */
    CoroutineKey KEY = new CoroutineKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    boolean isActive();

    Throwable getCancellationException();

    @Override
    default CoroutineKey getKey() {
        return KEY;
    }
}
