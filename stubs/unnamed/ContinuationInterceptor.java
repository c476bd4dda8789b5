// Stand-in for kotlin.coroutines.ContinuationInterceptor (scrambled name ContinuationInterceptor).
package unnamed;

/** The context element that decides the thread continuations resume on (a dispatcher). */
public interface ContinuationInterceptor extends CoroutineElement {
    /** The interceptor's key. */
    CoroutineKey KEY = new CoroutineKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };
}
