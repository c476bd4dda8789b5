/*
 * At class load, sets INITIAL_VALUE to 0 and builds a StackTraceElement named "_COROUTINE." plus
 * GalbeMexUi's simple name. It also resolves the canonical names of ContinuationBase and of this
 * class, falling back to fixed Kotlin coroutine class names when a lookup throws.
 */
package unnamed;

public abstract class CoroutineDebugUtil {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // The exception exists only so that its top stack frame, which is this static initializer,
        // can supply a file name and line number.
        Throwable exception = new Exception();
        String simpleName = GalbeMexUi.class.getSimpleName();
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());

        // falls back to the literal class name when the lookup fails
        Object canonicalName;
        try {
            canonicalName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName = new FailureHolder(e);
        }
        String baseContinuationImplClassName = (String) (ResultUtils.exceptionOrNull(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);

        // The same pattern as above: a FailureHolder records the thrown error, and exceptionOrNull
        // then selects the fallback string.
        Object recoveryCanonicalName;
        try {
            recoveryCanonicalName = CoroutineDebugUtil.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryCanonicalName = new FailureHolder(e);
        }
        String stackTraceRecoveryClassName = (String) (ResultUtils.exceptionOrNull(recoveryCanonicalName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryCanonicalName);
    }
}
