/*
 * Implements a Listener whose onResult hands the received Closer to a TaskRunnable run on a
 * one-thread executor whose factory is labelled EmojiCompatInitializer, using the Context picked
 * by the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundInitializer implements Listener {

    /**
     * Mode 1 stores the given context unchanged; any other value stores its application context
     * instead.
     */
    public BackgroundInitializer(Context context, int i) {
        switch (i) {
            case 1:
                this.context = context;
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }

    public final Context context;

    @Override
    public void onResult(Closer itemActionType) {
        int maxThreads = 1;
        NamedThreadFactory tf = new NamedThreadFactory("EmojiCompatInitializer");
        NamedThreadFactory threadFactory = tf;
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.SECONDS;
        LinkedBlockingDeque<Runnable> queue = deque;
        // No core threads, at most one worker and core timeout let the single thread exit after 15
        // idle seconds; the unbounded deque queues further tasks in order.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, maxThreads, 15L, unit, queue, threadFactory);
        ThreadPoolExecutor tpe = executor;
        tpe.allowCoreThreadTimeOut(true);
        tpe.execute(new TaskRunnable(this, itemActionType, tpe, 1));
    }
}
