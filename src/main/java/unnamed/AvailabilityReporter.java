/*
 * Turns a finished task into a telemetry event and posts it to the connection manager's handler.
 * The constructor captures the manager, a client id, the key of the connection to look up and
 * timing values. onComplete first checks that reporting is allowed and fetches the connection
 * registered under that key. It then takes limits from the global telemetry config, or from
 * per-client configuration through findRetryConfig. Finally it maps the task's outcome to status
 * and error codes and sends a ReportMessage as message 18.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class AvailabilityReporter implements TaskCompletionListener {

    public final ApiConnectionManager apiManager;
    public final int clientId;
    /**
     * Lookup key into apiManager.clients; if nothing is registered under it when the task
     * completes, no event is sent.
     */
    public final Callback key;
    /**
     * Only a positive delay turns on the timing fields; zero or negative leaves delay, wall-clock
     * time and elapsed time at 0, 0 and -1.
     */
    public final long delayMs;
    /**
     * Subtracted from SystemClock.elapsedRealtime(), so it must come from that clock, not from
     * currentTimeMillis.
     */
    public final long startTimeMs;

    public AvailabilityReporter(ApiConnectionManager apiManager, int clientId, Callback key, long delayMs, long startTimeMs) {
        this.apiManager = apiManager;
        this.clientId = clientId;
        this.key = key;
        this.delayMs = delayMs;
        this.startTimeMs = startTimeMs;
    }

    /**
     * Returns the client's configuration only when it exists, is enabled, lets itemId through, and
     * the connection's callCount is still below its count; otherwise null. When an allow list is
     * present, the block list is never consulted. Example: firstIds {3, 7} with itemId 5 gives
     * null, while itemId 7 with callCount 2 and count 5 returns the configuration.
     */
    public static ParcelableGroup findRetryConfig(ConnectionInfo2 connectionInfo, com.google.android.gms.common.internal.a client, int itemId) {
        final ConnectionTelemetry telemetry = client.u;
        final ParcelableGroup configuration = telemetry == null ? null : telemetry.configuration;
        if (configuration != null && configuration.enabled) {
            final int[] allowedIds = configuration.firstIds;
            if (allowedIds != null) {
                // with an allow list, the id has to be listed
                boolean listed = false;
                for (int configuredItemId : allowedIds) {
                    if (configuredItemId == itemId) {
                        listed = true;
                        break;
                    }
                }
                if (!listed) {
                    return null;
                }
            } else {
                final int[] blockedIds = configuration.secondIds;
                if (blockedIds != null) {
                    for (int configuredItemId : blockedIds) {
                        if (configuredItemId == itemId) {
                            return null;
                        }
                    }
                }
            }
            // Caps reports per connection: once callCount reaches count, the configuration is
            // withheld.
            if (connectionInfo.callCount < configuration.count) {
                return configuration;
            }
        }
        return null;
    }

    @Override
    public final void onComplete(TaskHandle task) {
        // Each gate below simply falls through, so a failed check drops the event without any
        // signal.
        if (apiManager.canReport()) {
            final Header t = (Header) TelemetryConfigHolder.getInstance().current;
            // A missing global config counts as enabled; defaults fill in the limits further down.
            if (t == null || t.telemetryEnabled) {
                final ConnectionInfo2 connectionInfo2 = (ConnectionInfo2) apiManager.clients.get(key);
                if (connectionInfo2 != null) {
                    final ApiClientBase clientBase = connectionInfo2.client;
                    if (clientBase instanceof com.google.android.gms.common.internal.a) {
                        final com.google.android.gms.common.internal.a service = (com.google.android.gms.common.internal.a) clientBase;
                        // Starts from whether a positive delay was captured; the config below can
                        // narrow or replace it.
                        boolean reportingEnabled = delayMs > 0L;
                        final int groupId = service.p;
                        // These defaults survive only for a cancelled task (100, -1); every other
                        // outcome overwrites them below.
                        int statusCode = 100;
                        int errorCode = 0;
                        int reportInterval;
                        int gracePeriodMs;
                        int maxReportsCount;

                        if (t != null) {
                            reportingEnabled &= t.timingEnabled;
                            reportInterval = t.reportInterval;
                            maxReportsCount = t.maxReports;
                            gracePeriodMs = t.gracePeriod;
                            // When this branch applies, per-client configuration overrides the
                            // timing flag and the report cap, and a null lookup drops the event
                            // entirely.
                            if (service.u != null && !service.f()) {
                                final ParcelableGroup config = findRetryConfig(connectionInfo2, service, clientId);
                                if (config == null) {
                                    return;
                                }
                                // The client's visible flag replaces the global timingEnabled
                                // value here rather than being combined with it.
                                reportingEnabled = config.visible && delayMs > 0L;
                                maxReportsCount = config.count;
                            }
                        } else {
                            // Fallback limits with no global config: no grace period, 100 reports,
                            // interval 5000.
                            gracePeriodMs = 0;
                            maxReportsCount = 100;
                            reportInterval = 5000;
                        }

                        final ApiConnectionManager manager = apiManager;
                        int elapsedMs = -1;
                        // Outcome mapping: success gives 0/0, ApiFailure gives its Status values,
                        // other exceptions give 101/-1, and cancellation gives 100/-1.
                        if (task.isSuccessful()) {
                            statusCode = 0;
                        } else if (!task.cancelled) {
                            final Exception exception = task.getException();
                            if (exception instanceof ApiFailure) {
                                final Status status = ((ApiFailure) exception).status;
                                statusCode = status.f;
                                final ConnectionFeature intentInfo = status.i;
                                // -1 is used when the status carries no ConnectionFeature.
                                errorCode = intentInfo != null ? intentInfo.code : -1;
                            } else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        } else {
                            errorCode = -1;
                        }
                        long reportDelayMs, touchTimeMs;
                        if (reportingEnabled) {
                            reportDelayMs = delayMs;
                            touchTimeMs = System.currentTimeMillis();
                            // Milliseconds since startTimeMs, narrowed to int.
                            elapsedMs = (int) (SystemClock.elapsedRealtime() - startTimeMs);
                        } else {
                            reportDelayMs = 0L;
                            touchTimeMs = 0L;
                        }
                        final TelemetryEvent event = new TelemetryEvent(clientId, statusCode, errorCode, reportDelayMs, touchTimeMs, null, null, groupId, elapsedMs);
                        final ReportMessage message = new ReportMessage(event, gracePeriodMs, reportInterval, maxReportsCount);
                        final Handler handler = manager.handler;
                        // Handed off asynchronously to the manager's handler with what 18;
                        // onComplete returns before the message is processed.
                        handler.sendMessage(handler.obtainMessage(18, message));
                    }
                }
            }
        }
    }
}
