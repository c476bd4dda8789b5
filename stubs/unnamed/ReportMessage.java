// Stand-in for com.google.android.gms.common.api.internal.zace (not served here; scrambled name
// ReportMessage): a telemetry event with the batching settings it is to be sent under.
package unnamed;

/** The event, the settings version, the batch period (ms) and the most events in one batch. */
public final class ReportMessage {
    public final TelemetryEvent event;
    public final int gracePeriodMs;
    public final int reportInterval;
    public final int maxReportsCount;

    public ReportMessage(TelemetryEvent event, int gracePeriodMs, int reportInterval, int maxReportsCount) {
        this.event = event;
        this.gracePeriodMs = gracePeriodMs;
        this.reportInterval = reportInterval;
        this.maxReportsCount = maxReportsCount;
    }
}
