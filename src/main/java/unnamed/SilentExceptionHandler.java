/*
 * Coroutine exception handler registered under the given key; handleException does nothing, so
 * exceptions passed to it are dropped.
 */
package unnamed;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SilentExceptionHandler(Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
