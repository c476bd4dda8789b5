package unnamed;

/** How a diagnostic event turned out; written lower-cased as the record's "outcome". */
public enum ProbeResultState {
    START,
    SUCCESS,
    FAILURE,
    TIMEOUT,
    CHANGED;

    /** The constants in declaration order (Kotlin's entries). */
    public static final EntryList<ProbeResultState> entries = new EntryList<>(values());
}
