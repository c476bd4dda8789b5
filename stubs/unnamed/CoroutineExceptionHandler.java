// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (scrambled name CoroutineExceptionHandler).
package unnamed;

/** The context element that handles exceptions no one else caught. */
public interface CoroutineExceptionHandler extends CoroutineElement {
    void handleException(CoroutineContext context, Throwable exception);
}
