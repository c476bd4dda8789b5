package unnamed;

/** Service availability from a public status document ("ok", "locked", "unknown", "stale", "maintenance"). */
public enum Availability {
    AVAILABLE,
    LIMITED,
    UNKNOWN,
    STALE,
    MAINTENANCE
}
