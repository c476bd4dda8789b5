package unnamed;

/**
 * Body of POST tunnel-heartbeat: the running tunnel instance, this beat's sequence number and the
 * profile and routes versions it runs. Invalid values are refused with IllegalArgumentException.
 */
public final class HeartbeatRequest {
    /** Form of the session_id and request_id in the heartbeat reply (the session id is a UUID). */
    public static final TextPattern ID_PATTERN = new TextPattern("^[A-Za-z0-9_-]{16,128}$");

    public final String sessionId;
    public final long sequence;
    public final long profileVersion;
    public final long routesVersion;

    public HeartbeatRequest(String sessionId, long sequence, long profileVersion, long routesVersion) {
        if (sessionId == null || sessionId.trim().isEmpty() || sessionId.length() > 128) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (sequence <= 0L || profileVersion <= 0L || routesVersion < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.sessionId = sessionId;
        this.sequence = sequence;
        this.profileVersion = profileVersion;
        this.routesVersion = routesVersion;
    }

    @Override
    public final String toString() {
        return "HeartbeatRequest(sequence=" + sequence + ", profileVersion=" + profileVersion + ", routesVersion="
                + routesVersion + ")";
    }
}
