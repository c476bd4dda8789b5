package unnamed;

/** The path the traffic of a diagnostic event took; written lower-cased as the record's "transport". */
public enum RouteTarget {
    UNKNOWN,
    TUNNEL,
    DIRECT
}
