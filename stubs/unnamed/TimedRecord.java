// Stand-in for com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider (not served here).
// That is: the StandardIntegrityTokenProvider implementation (scrambled name TimedRecord).
package unnamed;

/** A provider warmed up for one project: each request asks the service for a token. */
public final class TimedRecord implements TokenProvider {
    public final LocalStore source;
    public final long cloudProjectNumber;
    public final long warmUpSessionId;

    public TimedRecord(LocalStore source, long cloudProjectNumber, Long warmUpSessionId) {
        this.source = source;
        this.cloudProjectNumber = cloudProjectNumber;
        this.warmUpSessionId = warmUpSessionId;
    }

    @Override
    public PendingTask request(TokenRequest request) {
        return source.requestToken(cloudProjectNumber, warmUpSessionId, request.requestHash);
    }
}
