// Stand-in for androidx.compose.foundation.MutatorMutex (scrambled name PriorityMutex).
package unnamed;

/**
 * Runs one mutation at a time. In the real mutex a mutation of equal or higher priority cancels the
 * running one; the stand-in runs mutations on the caller's thread, so a mutation that arrives while
 * another holds the lock fails, as a cancelled one would.
 */
public final class PriorityMutex {
    private final SimpleMutex lock = new SimpleMutex();

    /** mutate(priority, block): block (a suspend function of no argument: invoke(continuation)) under the lock. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object runWithPriority(InputPriority priority, Object block, Object continuation) {
        if (!lock.tryLock()) {
            throw new java.util.concurrent.CancellationException("Current mutation had a higher priority");
        }
        try {
            return ((kotlin.jvm.functions.Function1) block).invoke(continuation);
        } finally {
            lock.unlock(null);
        }
    }
}
