/*
 * Forwards onError and onNext to the delegate, then shuts the executor down even when the delegate
 * throws. As a result, the first event of either kind stops the executor from taking new tasks.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownSubscriber extends Closer {

    public final Closer delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownSubscriber(Closer delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable error) {
        try {
            delegate.onError(error);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onNext(EmojiMetadata value) {
        try {
            delegate.onNext(value);
        } finally {
            executor.shutdown();
        }
    }
}
