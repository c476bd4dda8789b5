package unnamed;

/** The step a diagnostic event comes from; written lower-cased as the record's "stage". */
public enum RouteSource {
    NONE,
    INTERFACE,
    ROUTING,
    VERIFICATION
}
