/*
 * Runnable that hands each run call to the stored ScheduledTaskState's execute method.
 */
package unnamed;

import java.util.List;

import ru.galbemex.app.MainActivity;

public final class CallbackRunnable implements Runnable {
    public final int variant;
    public final ScheduledTaskState callback;

    public CallbackRunnable(ScheduledTaskState callback, int i) {
        variant = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Both branches make exactly one execute call on the callback and then return.
        switch (variant) {
            case 0:
                callback.execute();
                return;
            default:
                List items = MainActivity.items;
                callback.execute();
                return;
        }
    }

}
