/*
 * Binds one Android service for a ServiceBindingKey through the manager's bind helper and relays
 * the platform callbacks to every registered listener. bind builds the intent and starts the bind.
 * On success it posts a timeout on the manager's handler. The connect and disconnect callbacks
 * cancel that timeout under the manager's lock, store the binder and component, notify listeners
 * and settle the state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public final ServiceConnectionManager manager;
    public final ServiceBindingKey request;
    public final HashMap listeners;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    /**
     * The code uses three values: 2 when idle, failed or disconnected, 3 while a bind is in
     * flight, and 1 once connected.
     */
    public int connectionState;

    public BoundServiceConnection(ServiceConnectionManager manager, ServiceBindingKey request) {
        this.manager = manager;
        this.request = request;
        this.listeners = new HashMap();
        this.connectionState = 2;
    }

    public final ConnectionFeature bind(String clientName, Executor executor) {
        Intent serviceIntent;
        try {
            serviceIntent = ServiceIntents.intentFor(this.manager.context, this.request);
        } catch (ServiceIntentException e) {
            // If the intent cannot be built, the attempt ends with the result carried by the
            // exception and the state is left unchanged.
            return e.result;
        }

        this.connectionState = 3;
        StrictMode.VmPolicy originalPolicy = StrictMode.getVmPolicy();
        boolean suppress = Build.VERSION.SDK_INT >= 31;
        // On API 31 and above, the current VM policy is copied and adjusted for this bind only.
        // The finally block restores the original whether binding succeeds, fails or throws.
        if (suppress) {
            StrictMode.setVmPolicy(VmPolicies.configure(new android.os.StrictMode.VmPolicy.Builder(originalPolicy)).build());
        }

        try {
            ServiceConnectionManager mgr = this.manager;
            WindowBoundsProvider boundChecker = mgr.bindHelper;
            Context context = mgr.context;
            ServiceBindingKey request = this.request;
            boolean success = boundChecker.bindServiceSafely(context, clientName, serviceIntent, this, executor);
            this.bound = success;

            if (this.bound) {
                // Schedules the binding timeout.
                Message timeoutMsg = mgr.handler.obtainMessage(1, request);
                // Keying the message by what 1 and the request object lets removeMessages(1,
                // request) in both callbacks cancel it.
                mgr.handler.sendMessageDelayed(timeoutMsg, mgr.bindTimeout);
                return ConnectionFeature.SUCCESS;
            } else {
                // A failed bind returns to idle and still unbinds. Any IllegalArgumentException
                // from that unbind is ignored.
                this.connectionState = 2;

                try {
                    mgr.bindHelper.unbindServiceSafely(mgr.context, this);
                } catch (IllegalArgumentException ignored) {
                }

                return new ConnectionFeature(16, null, null);
            }
        } finally {
            StrictMode.setVmPolicy(originalPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A dead binding takes the disconnect path: the timeout is cancelled, the binder is
        // cleared, listeners are told and the state goes back to 2.
        this.onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceConnectionManager mgr = this.manager;
        synchronized (mgr.lock) {
            mgr.handler.removeMessages(1, this.request);
            this.binder = service;
            this.componentName = name;

            // Listeners run with the lock held, in HashMap iteration order, before the state
            // becomes 1.
            Iterator iterator = this.listeners.values().iterator();
            while (iterator.hasNext()) {
                ServiceConnection conn = (ServiceConnection) iterator.next();
                conn.onServiceConnected(name, service);
            }

            this.connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceConnectionManager mgr = this.manager;
        synchronized (mgr.lock) {
            mgr.handler.removeMessages(1, this.request);
            this.binder = null;
            this.componentName = name;

            Iterator iterator = this.listeners.values().iterator();
            while (iterator.hasNext()) {
                ServiceConnection conn = (ServiceConnection) iterator.next();
                conn.onServiceDisconnected(name);
            }

            this.connectionState = 2;
        }
    }
}
