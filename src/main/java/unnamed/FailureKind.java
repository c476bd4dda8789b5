package unnamed;

/**
 * The coarse failure class recorded in diagnostics events; name() lowercased is the wire value.
 */
public enum FailureKind {
    NONE,
    CANCELLED,
    PERMISSION,
    DNS,
    TIMEOUT,
    TLS,
    IO,
    INVALID_PROFILE,
    UNAVAILABLE;

    /** The constants in declaration order (Kotlin's entries). */
    public static final EntryList<FailureKind> entries = new EntryList<>(values());
}
