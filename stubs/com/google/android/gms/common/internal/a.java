// Stand-in for com.google.android.gms.common.internal.GmsClient / BaseGmsClient (R8 name a; not served here).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import unnamed.ConnectionTelemetry;

/**
 * A client bound to one Play-services service (by start action and interface descriptor). The
 * services are not served here, so a client never connects: getService (q) fails as it does
 * before onConnected.
 */
public abstract class a {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final Object clientSettings;
    public final Object connectionCallbacks;
    public final Object connectionFailedListener;
    private IInterface service;
    /** The service id (serviceId) as the telemetry reads it. */
    public final int p;
    /** The connection info the service sent on connecting (zzk); null, as it never connects here. */
    public ConnectionTelemetry u;

    protected a(Context context, Looper looper, int serviceId, Object clientSettings,
            Object connectionCallbacks, Object connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.p = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** getMinApkVersion. */
    public abstract int e();

    /** createServiceInterface. */
    public abstract IInterface m(IBinder binder);

    /** getServiceDescriptor. */
    public abstract String r();

    /** getStartServiceAction. */
    public abstract String s();

    public final boolean isConnected() {
        return service != null;
    }

    /** getService. */
    public final IInterface q() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    /** isConnecting: the stand-in never starts a connection. */
    public final boolean f() {
        return false;
    }
}
