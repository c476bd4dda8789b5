// Stand-in for kotlinx.coroutines.StandaloneCoroutine (scrambled name StandaloneCoroutine): the coroutine launch makes.
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A launched coroutine: its own job, the completion of its block and the scope the block runs in.
 * A failure other than cancellation goes to the context's CoroutineExceptionHandler, else to the
 * thread's uncaught-exception handler.
 */
public final class StandaloneCoroutine extends CoroutineBase implements ContextProvider {
    public StandaloneCoroutine(CoroutineContext parentContext) {
        super(parentContext, true);
    }

    @Override
    public void sendTo(Object result) {
        if (!(result instanceof jy1)) {
            return;
        }
        Throwable failure = ((jy1) result).f;
        if (failure == null || failure instanceof CancellationException) {
            return;
        }
        CoroutineContext context = getContext();
        Object handler = context.fold(new TwoArgFunction<Object, Object, Object>() {
            @Override
            public Object invoke(Object found, Object element) {
                return element instanceof CoroutineExceptionHandler ? element : found;
            }
        }, null);
        if (handler != null) {
            ((CoroutineExceptionHandler) handler).handleException(context, failure);
        } else {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
        }
    }
}
