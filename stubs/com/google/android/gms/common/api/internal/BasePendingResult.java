// Stand-in for com.google.android.gms.common.api.internal.BasePendingResult (not served here).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import unnamed.Result;

/**
 * A result that becomes ready once: set by the call, or failed through {@link #c} with the result
 * the subclass makes from a Status. Status listeners added before it is ready are told when it is.
 */
public abstract class BasePendingResult {
    /** PendingResult.StatusListener (R8 method name a is addStatusListener). */
    public interface StatusListener {
        void onComplete(Status status);
    }

    private final Object lock = new Object();
    private final List<StatusListener> listeners = new ArrayList<>();
    private boolean ready;
    private Result result;
    private Status status;

    /** The owning client (a GoogleApiClient), or null. */
    public final Object client;

    protected BasePendingResult(Object client) {
        this.client = client;
    }

    /** The result a failure status stands for (a Result; StatusPendingResult types it ApiResult). */
    protected abstract Object createFailedResult(Status status);

    public final boolean isReady() {
        synchronized (lock) {
            return ready;
        }
    }

    public final void setResult(Result value) {
        List<StatusListener> toNotify;
        synchronized (lock) {
            if (ready) {
                return;
            }
            ready = true;
            result = value;
            status = value.getStatus();
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : toNotify) {
            listener.onComplete(status);
        }
    }

    /** forceFailureUnlessReady. */
    public final void c(Status failure) {
        synchronized (lock) {
            if (ready) {
                return;
            }
        }
        setResult((Result) createFailedResult(failure));
    }

    /** addStatusListener. */
    public final void a(StatusListener listener) {
        Status now;
        synchronized (lock) {
            if (!ready) {
                listeners.add(listener);
                return;
            }
            now = status;
        }
        listener.onComplete(now);
    }

    public final Result getResult() {
        synchronized (lock) {
            return result;
        }
    }
}
