// Stand-in for kotlinx.coroutines.android.HandlerContext (scrambled name HandlerDispatcherHolder).
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A dispatcher that posts its blocks to one Handler (the main looper's for Dispatchers.Main). */
public final class HandlerDispatcherHolder extends CoroutineDispatcher {
    public final Handler handler;

    public HandlerDispatcherHolder(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        if (!handler.post(block)) {
            throw new IllegalStateException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        }
    }

    @Override
    public boolean isDispatchNeeded(ExecutionContext context) {
        return Looper.myLooper() != handler.getLooper();
    }

    @Override
    public String toString() {
        return handler.getLooper() == Looper.getMainLooper() ? "Dispatchers.Main" : handler.toString();
    }
}
