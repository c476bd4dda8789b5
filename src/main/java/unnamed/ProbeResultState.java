package unnamed;

/** How a diagnostic event turned out; written lower-cased as the record's "outcome". */
public enum ProbeResultState {
    START,
    SUCCESS,
    FAILURE,
    TIMEOUT,
    CHANGED
}
