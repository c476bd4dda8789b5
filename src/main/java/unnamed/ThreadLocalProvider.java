/*
 * ThreadLocal whose first value on each thread depends on kind: a new Random for 1, false for 2,
 * 0L for any other kind except 0, and for 0 a coroutine context built around the thread's Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ThreadLocalProvider extends ThreadLocal {
    public final int kind;

    public ThreadLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: {
                break;
            }
            case 1: {
                return new Random();
            }
            case 2: {
                return false;
            }
            default: {
                return 0L;
            }
        }
        // Kind 0 combines a UiDispatcher, built over this thread's Choreographer and a Handler for
        // its Looper, with the dispatcher's frame clock. A thread without a Looper goes to
        // Preconditions.illegalState, and the value is null if that call returns.
        Object main = UiDispatcher.main;
        Choreographer choreographer = Choreographer.getInstance();
        Looper looper = Looper.myLooper();
        CoroutineContext context;
        if (looper != null) {
            Handler handler = IoUtils.handlerFor(looper);
            UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
            context = RouteDecider.combine(dispatcher, dispatcher.frameClock);
        } else {
            Preconditions.illegalState("no Looper on this thread");
            context = null;
        }

        return context;
    }
}
