package unnamed;

/** The path the traffic of a diagnostic event took; written lower-cased as the record's "transport". */
public enum RouteTarget {
    UNKNOWN,
    TUNNEL,
    DIRECT;

    /** The constants in declaration order (Kotlin's entries). */
    public static final EntryList<RouteTarget> entries = new EntryList<>(values());
}
