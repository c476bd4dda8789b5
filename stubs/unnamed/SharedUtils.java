// Stand-in for kotlinx.coroutines.internal.ThreadContextKt as ComposeInternals names it (scrambled name SharedUtils; same work as ThreadContextUtils).
package unnamed;

public final class SharedUtils {
    /** kotlinx's NO_THREAD_ELEMENTS marker (the one ThreadContextUtils hands out). */
    public static final Object NO_THREAD_ELEMENTS = ThreadContextUtils.EMPTY_STATE;

    private SharedUtils() {
    }

    /** Installs the context's thread state; returns what restoring needs. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextUtils.handleResultValue(context, countOrElement);
    }

    /** Puts back the thread state updateThreadContext replaced. */
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextUtils.endTraceSection(context, oldState);
    }

    /** Modifier.onGloballyPositioned(handler) as TooltipBox's anchor uses it: the stand-in views report no placement, so the chain is unchanged. */
    public static Composer2 withStateHandler(Composer2 modifier, RequestStateHandler handler) {
        return modifier;
    }
}
