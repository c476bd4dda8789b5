// Stand-in for kotlinx.coroutines.internal.ThreadContextKt (scrambled name ThreadContextUtils).
package unnamed;

/**
 * Installs and restores the thread-local state that a context's ThreadContextElements carry
 * while a coroutine runs. None of the context elements here is such an element, so the state
 * to restore is always EMPTY_STATE and restoring it does nothing.
 */
public final class ThreadContextUtils {
    /** kotlinx's NO_THREAD_ELEMENTS marker. */
    public static final Object EMPTY_STATE = new Object() {
        @Override
        public String toString() {
            return "NO_THREAD_ELEMENTS";
        }
    };

    private ThreadContextUtils() {
    }

    /** updateThreadContext: installs the context's thread state; returns what restoring needs. */
    public static Object handleResultValue(ExecutionContext context, Object countOrElement) {
        return EMPTY_STATE;
    }

    /** restoreThreadContext: puts back the thread state handleResultValue replaced. */
    public static void endTraceSection(ExecutionContext context, Object oldState) {
        // Only EMPTY_STATE is ever handed out, and it has nothing to put back.
    }
}
