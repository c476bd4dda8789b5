package unnamed;

/**
 * One probe through the tunnel's SOCKS endpoint (Socks5Connector): whether it succeeded, how long
 * the successful exchange took, the failure code and diagnostic detail otherwise, the time spent
 * and the HTTP status seen (0 if none).
 */
public final class ProbeResult {
    public final boolean success;
    public final Integer latencyMillis;
    public final String error;
    public final DiagnosticDetail detail;
    public final long elapsedMillis;
    public final int httpStatus;
    /** The same values under the names other readers use. */
    public final boolean reachable;
    public final Integer latency;
    public final Integer statusCode;
    /** The latency as an int, 0 when none was measured. */
    public final int attempt;

    public ProbeResult(boolean success, Integer latencyMillis, String error, DiagnosticDetail detail,
            long elapsedMillis, int httpStatus) {
        this.success = success;
        this.latencyMillis = latencyMillis;
        this.error = error;
        this.detail = detail;
        this.elapsedMillis = elapsedMillis;
        this.httpStatus = httpStatus;
        this.reachable = success;
        this.latency = latencyMillis;
        this.statusCode = latencyMillis;
        this.attempt = latencyMillis != null ? latencyMillis.intValue() : 0;
    }

    @Override
    public final String toString() {
        return "ProbeResult(success=" + success + ", latencyMillis=" + latencyMillis + ", error=" + error
                + ", elapsedMillis=" + elapsedMillis + ", httpStatus=" + httpStatus + ")";
    }
}
