// Stand-in for the Play-services helper that binds a service with an executor (API 29+; scrambled
// name BindCompat).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class BindCompat {
    private BindCompat() {
    }

    /** Context.bindService(intent, flags, executor, connection) with the tracker's flags 4225. */
    public static boolean bindService(Context context, Intent intent, Executor executor, ServiceConnection connection) {
        return context.bindService(intent, 4225, executor, connection);
    }
}
