package unnamed;

/**
 * The refresh in flight (SessionRefreshStore): which session and refresh token it belongs to (the
 * session's device id and the SHA-256 hex of the refresh token) and the request identity bound to
 * it, reused when the refresh has to be sent again. Callers read the fields under two names each.
 */
public final class HeaderRecord {
    public final String sessionId;
    public final String paxFirst;
    public final String tokenHash;
    public final String paxRecord;
    public final MobileMutationIdentity key;
    public final MobileMutationIdentity signalRecord;

    public HeaderRecord(String sessionId, String tokenHash, MobileMutationIdentity key) {
        this.sessionId = sessionId;
        this.paxFirst = sessionId;
        this.tokenHash = tokenHash;
        this.paxRecord = tokenHash;
        this.key = key;
        this.signalRecord = key;
    }
}
