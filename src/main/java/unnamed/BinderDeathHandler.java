/*
 * Reacts to the death of a remote binder for one of three connection types, chosen by kind: 0 for
 * ServiceConnectionRecord, 1 for ProxyConnection and any other value for BinderConnection. Each
 * branch logs the event. Only when the connection's binderRef is already cleared does it fail the
 * queued entries with a RemoteException, empty the queue and then, under the connection's lock,
 * fail the task set or the listeners. If binderRef still holds a value,
 * BinderState.onBinderStillSet is called instead and nothing is failed.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    /**
     * kind picks the branch in binderDied and the type that target is cast to; a mismatched pair
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    /** The connection the handler watches (the target), as the unlink request reads it. */
    public final Object connection;

    public BinderDeathHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.connection = target;
    }

    @Override
    public final void binderDied() {
        switch (this.kind) {
            case 0: {
                ServiceConnectionRecord record = (ServiceConnectionRecord) this.target;
                ServiceLogger logger = record.logger;
                logger.debug("reportBinderDeath");
                // A non-null binderRef means a binder is still set, so the queued calls are left
                // untouched.
                if (record.binderRef.get() == null) {
                    logger.debug("%s : Binder has died.", record.tag);
                    ArrayList pendingCalls = record.pendingCalls;
                    int size = pendingCalls.size();
                    for (int index = 0; index < size; index++) {
                        QueuedCall call = (QueuedCall) pendingCalls.get(index);
                        // A new exception is built for each call, with a message such as svc :
                        // Binder has died. for tag svc; a null tag prints as null through
                        // String.valueOf.
                        call.onError(new RemoteException(String.valueOf(record.tag).concat(" : Binder has died.")));
                    }
                    // The list is cleared outside the lock after every entry has been notified,
                    // while the task set is handled inside record.lock.
                    pendingCalls.clear();
                    synchronized (record.lock) {
                        HashSet tasks = record.tasks;
                        for (TaskCompletion task : (HashSet<TaskCompletion>) tasks) {
                            task.setError(new RemoteException(String.valueOf(record.tag).concat(" : Binder has died.")));
                        }
                        tasks.clear();
                    }
                } else {
                    BinderState.onBinderStillSet();
                }
                return;
            }
            case 1: {
                ProxyConnection connection = (ProxyConnection) this.target;
                connection.logger.logDebug("reportBinderDeath");
                if (connection.binderRef.get() == null) {
                    connection.logger.logDebug("%s : Binder has died.", connection.tag);
                    ArrayList pendingRequests = connection.pendingRequests;
                    int size = pendingRequests.size();
                    for (int index = 0; index < size; index++) {
                        PendingRequest request = (PendingRequest) pendingRequests.get(index);
                        RemoteException remoteException = new RemoteException(String.valueOf(connection.tag).concat(" : Binder has died."));
                        TaskCompletion task = request.task;
                        // Requests without a TaskCompletion get no error but are still dropped by
                        // the clear below.
                        if (task != null) {
                            task.setError(remoteException);
                        }
                    }
                    connection.pendingRequests.clear();
                    synchronized (connection.lock) {
                        // failAllListeners is called while holding connection.lock, in the same
                        // way the task set is handled in branch 0.
                        connection.failAllListeners();
                    }
                } else {
                    BinderState.onBinderStillSet();
                }
                return;
            }
            // Every kind other than 0 and 1 lands here and runs the same steps as branch 1, on the
            // BinderConnection and QueuedRequest types.
            default: {
                BinderConnection connection = (BinderConnection) this.target;
                connection.logger.report("reportBinderDeath");
                if (connection.binderRef.get() == null) {
                    connection.logger.report("%s : Binder has died.", connection.tag);
                    ArrayList pendingRequests = connection.pendingRequests;
                    int size = pendingRequests.size();
                    for (int index = 0; index < size; index++) {
                        QueuedRequest request = (QueuedRequest) pendingRequests.get(index);
                        RemoteException remoteException = new RemoteException(String.valueOf(connection.tag).concat(" : Binder has died."));
                        TaskCompletion task = request.task;
                        if (task != null) {
                            task.setError(remoteException);
                        }
                    }
                    connection.pendingRequests.clear();
                    synchronized (connection.lock) {
                        connection.failAllListeners();
                    }
                } else {
                    BinderState.onBinderStillSet();
                }
                return;
            }
        }
    }
}
