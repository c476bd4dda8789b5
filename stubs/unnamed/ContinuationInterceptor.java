// Stand-in for kotlin.coroutines.ContinuationInterceptor (scrambled name ContinuationInterceptor).
package unnamed;

/** The context element that decides the thread continuations resume on (a dispatcher). */
public interface ContinuationInterceptor extends CoroutineElement {
    /** The interceptor's key (ContinuationInterceptor.Key; the project reads it as AlignmentKeys.interceptorKey). */
    CoroutineKey KEY = AlignmentKeys.interceptorKey;
}
