package unnamed;

/** The step a diagnostic event comes from; written lower-cased as the record's "stage". */
public enum RouteSource {
    NONE,
    INTERFACE,
    ROUTING,
    VERIFICATION;

    /** The constants in declaration order (Kotlin's entries). */
    public static final EntryList<RouteSource> entries = new EntryList<>(values());
}
