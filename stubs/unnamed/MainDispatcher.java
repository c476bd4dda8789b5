// Stand-in for kotlinx.coroutines.android.HandlerContext as Dispatchers.Main (scrambled name MainDispatcher).
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs coroutines on the main thread: posts to the main looper unless already on it. */
public final class MainDispatcher extends CoroutineDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainDispatcher() {
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public boolean isDispatchNeeded(ExecutionContext context) {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public String toString() {
        return "Dispatchers.Main";
    }
}
