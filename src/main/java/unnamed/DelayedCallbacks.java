package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler for MainActivity's delayed work and the one callback it has pending. */
public final class DelayedCallbacks {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SwitchRunnable pending;
}
