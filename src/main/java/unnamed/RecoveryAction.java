package unnamed;

/** What the service did about a diagnostic record (written lower-cased as "action"). */
public enum RecoveryAction {
    NONE,
    VERIFIED,
    RETRY_SAME,
    SWITCH_TRANSPORT,
    COOLDOWN
}
