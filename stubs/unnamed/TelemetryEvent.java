// Stand-in for com.google.android.gms.common.internal.MethodInvocation (not served here; scrambled
// name TelemetryEvent): one API call as telemetry reports it.
package unnamed;

/** The call's ids, its outcome codes and its timing. */
public final class TelemetryEvent {
    public final int clientId;
    public final int statusCode;
    public final int errorCode;
    public final long reportDelayMs;
    public final long touchTimeMs;
    public final String moduleId;
    public final String entryPoint;
    public final int groupId;
    public final int elapsedMs;

    public TelemetryEvent(int clientId, int statusCode, int errorCode, long reportDelayMs, long touchTimeMs,
                          String moduleId, String entryPoint, int groupId, int elapsedMs) {
        this.clientId = clientId;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.reportDelayMs = reportDelayMs;
        this.touchTimeMs = touchTimeMs;
        this.moduleId = moduleId;
        this.entryPoint = entryPoint;
        this.groupId = groupId;
        this.elapsedMs = elapsedMs;
    }
}
