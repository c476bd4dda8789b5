/*
 * Task that runs in one of two modes, fixed by which constructor made it. Mode 0 sends an
 * update-info request through an UpdateManager's service connection and fails its completion on a
 * RemoteException. Mode 1, under the BinderConnection lock, registers a completion as pending,
 * counts the connection use and binds the service for a mode 0 task passed as the argument.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class UpdateInfoTask extends CallbackRunnable2 {
    public final int mode;
    public final Object owner;
    public final Object argument;
    public final CompletionSource completion;

    public UpdateInfoTask(UpdateManager updateManager, CompletionSource errorCallback, String argument, CompletionSource completion) {
        super(errorCallback);
        this.mode = 0;
        this.owner = updateManager;
        this.argument = argument;
        this.completion = completion;
    }

    public UpdateInfoTask(BinderConnection connection, CompletionSource errorCallback, CompletionSource completion, UpdateInfoTask argument) {
        super(errorCallback);
        this.mode = 1;
        this.owner = connection;
        this.completion = completion;
        this.argument = argument;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                CompletionSource mode1Completion = this.completion;
                UpdateManager mode0Owner = (UpdateManager) this.owner;
                String packageName = (String) this.argument;
                try {
                    // The UpdateInfoCallback gets the same completion, which lets the service
                    // reply settle it.
                    mode0Owner.connection.service.requestUpdateInfo(mode0Owner.callerPackage, UpdateManager.createRequestBundle(mode0Owner, packageName), new UpdateInfoCallback(mode0Owner, mode1Completion, packageName));
                    return;
                } catch (RemoteException remoteException) {
                    ServiceLogger logHolder = UpdateManager.logger;
                    Object[] objArr = {packageName};
                    logHolder.getClass();
                    // Logs only when the PlayCore tag allows level 6, which is Log.ERROR. The
                    // completion is failed either way, with the RemoteException wrapped in a
                    // RuntimeException.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", ServiceLogger.formatMessage((String) logHolder.value, "requestUpdateInfo(%s)", objArr), remoteException);
                    }
                    mode1Completion.setException(new RuntimeException(remoteException));
                    return;
                }
            default:
                synchronized (((BinderConnection) this.owner).lock) {
                    BinderConnection connection = (BinderConnection) this.owner;
                    CompletionSource layoutListener = this.completion;
                    connection.pendingTasks.add(layoutListener);
                    // The listener attached here is tied to this connection and completion, so it
                    // runs when that task finishes.
                    layoutListener.task.addOnCompleteListener(new ConfigurableHandler(28, (BinderConnection) this.owner, layoutListener));
                    // getAndIncrement returns the count before adding one. The first request sees
                    // 0 and logs nothing, while any later one sees 1 or more and logs. bindService
                    // is called in both cases.
                    if (((BinderConnection) this.owner).connectionCount.getAndIncrement() > 0) {
                        ((BinderConnection) this.owner).logger.logDebug("Already connected to the service.");
                    }
                    BinderConnection.bindService((BinderConnection) this.owner, (UpdateInfoTask) this.argument);
                }
                return;
        }
    }
}
