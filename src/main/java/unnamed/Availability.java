package unnamed;

/** Service availability from a public status document ("ok", "locked", "unknown", "stale", "maintenance"). */
public enum Availability implements ConfirmationState {
    AVAILABLE,
    LIMITED,
    UNKNOWN,
    STALE,
    MAINTENANCE
}
