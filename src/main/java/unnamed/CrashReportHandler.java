/*
 * Wraps the uncaught-exception handler that was installed before it. When a thread dies, it
 * appends an app-crash failure event to the diagnostics store of the shared sink, if one is set,
 * and then passes the exception on to the previous handler.
 */
package unnamed;

import java.util.UUID;

import ru.galbemex.app.GalbeMexApplication;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        Thread.UncaughtExceptionHandler previous = this.defaultHandler;
        int code = GalbeMexApplication.DEFAULT_CODE;
        // The sink is read from a static field at crash time, so it only needs to be set before a
        // crash happens, not before this handler is installed.
        ConsentState manager = WindowBoundsProvider.sink;
        if (manager != null) {
            try {
                EncryptedEventStore store = manager.store;
                long currentTimeMillis = System.currentTimeMillis();
                UUID sessionId = manager.sessionId;
                sessionId.getClass();
                ProbeKind type = ProbeKind.APP_CRASH;
                ProbeResultState status = ProbeResultState.FAILURE;
                NetworkState networkState = manager.networkState;
                FailureKind errorCode = FailureKind.NONE;
                RouteTarget priority = RouteTarget.UNKNOWN;
                RouteSource transport = RouteSource.NONE;
                // The crash event carries neutral values: no failure kind, an unknown route
                // target, no route source, zero for both numeric fields and null for the last
                // argument.
                store.append(new DiagnosticEvent(currentTimeMillis, sessionId, type, status, networkState, priority, errorCode, transport, 0L, 0, null));
            } catch (Throwable ignored) {
                // recording the crash must not keep the previous handler from running
            }
        }
        // With no previous handler, the crash is only recorded.
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
