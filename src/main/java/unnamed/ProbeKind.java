package unnamed;

/** What a diagnostic event is about; written lower-cased as the record's "event". */
public enum ProbeKind {
    API_REQUEST,
    PROBE,
    ROUTE_RECOVERY,
    TUNNEL_START,
    TUNNEL_STATE,
    CONSENT_CHANGED,
    APP_CRASH;

    /** The constants in declaration order (Kotlin's entries). */
    public static final EntryList<ProbeKind> entries = new EntryList<>(values());
}
