package unnamed;

/** Why a public status body was rejected while parsing. */
public enum ParseError {
    TOO_LARGE,
    INVALID_UTF8,
    INVALID_JSON,
    INVALID_DOCUMENT
}
