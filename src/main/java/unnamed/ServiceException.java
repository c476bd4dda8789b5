/*
 * Checked exception carrying a reason string, a ProbeStage and a FailureReason. The message goes
 * into reason and is not passed to Exception, so getMessage() returns null and callers must read
 * reason.
 */
package unnamed;

public final class ServiceException extends Exception {
    public final String reason;
    public final ProbeStage payload;
    public final FailureReason meta;

    public ServiceException(String message, ProbeStage payload, FailureReason meta) {
        this.reason = message;
        this.payload = payload;
        this.meta = meta;
    }
}
