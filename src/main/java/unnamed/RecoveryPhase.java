package unnamed;

/**
 * Phase of the VPN service's automatic recovery. The order matters: MiscUtils.buildRetryMessage
 * switches on the ordinal.
 */
public enum RecoveryPhase {
    /** Reconnecting after a failed check, possibly on another path. */
    RETRYING,
    /** No network; the connection resumes when one appears. */
    WAITING_FOR_NETWORK,
    /** Every allowed path failed; the next attempt waits out a cooldown. */
    COOLDOWN
}
