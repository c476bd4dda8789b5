/*
 * Holds an immutable tunnel heartbeat reply: the session id, a sequence number, whether the
 * profile is current, the server time and the delay before the next check. equals compares all
 * five fields, and hashCode mixes them in declaration order. toString prints them under the label
 * MobileTunnelHeartbeatReceipt.
 */
package unnamed;

public final class TunnelHeartbeatReceipt {
    public final String sessionId;
    public final long sequence;
    public final boolean profileCurrent;
    public final long serverTimeEpochMillis;
    public final long nextCheckAfterMillis;

    public TunnelHeartbeatReceipt(String sessionId, long sequence, boolean profileCurrent, long serverTimeEpochMillis, long nextCheckAfterMillis) {
        this.sessionId = sessionId;
        this.sequence = sequence;
        this.profileCurrent = profileCurrent;
        this.serverTimeEpochMillis = serverTimeEpochMillis;
        this.nextCheckAfterMillis = nextCheckAfterMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelHeartbeatReceipt)) {
            return false;
        }
        TunnelHeartbeatReceipt tunnelHeartbeatReceipt = (TunnelHeartbeatReceipt) obj;
        // sessionId is compared with equals and must be non-null. The numbers and the flag compare
        // by value.
        return this.sessionId.equals(tunnelHeartbeatReceipt.sessionId) && this.sequence == tunnelHeartbeatReceipt.sequence && this.profileCurrent == tunnelHeartbeatReceipt.profileCurrent && this.serverTimeEpochMillis == tunnelHeartbeatReceipt.serverTimeEpochMillis && this.nextCheckAfterMillis == tunnelHeartbeatReceipt.nextCheckAfterMillis;
    }

    @Override
    public final int hashCode() {
        // The hash of sessionId times 31 is folded with sequence, profileCurrent and
        // serverTimeEpochMillis through the helpers, each with 31. Long.hashCode of
        // nextCheckAfterMillis is added last.
        return Long.hashCode(this.nextCheckAfterMillis) + ResourceUtils.combineLongHash(HashUtil2.combineBoolean(ResourceUtils.combineLongHash(this.sessionId.hashCode() * 31, 31, this.sequence), 31, this.profileCurrent), 31, this.serverTimeEpochMillis);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MobileTunnelHeartbeatReceipt(sessionId=");
        sb.append(this.sessionId);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", profileCurrent=");
        sb.append(this.profileCurrent);
        sb.append(", serverTimeEpochMillis=");
        sb.append(this.serverTimeEpochMillis);
        sb.append(", nextCheckAfterMillis=");
        sb.append(this.nextCheckAfterMillis);
        sb.append(")");
        return sb.toString();
    }
}
