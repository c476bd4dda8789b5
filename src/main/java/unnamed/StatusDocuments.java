package unnamed;

/** Helpers for reading public status documents. */
public final class StatusDocuments {
    /** The JSON format the documents are read with. */
    public static final JsonFormat json = JsonFormat.DEFAULT;

    private StatusDocuments() {
    }

    /** The parse result for a document that is well-formed JSON but breaks a rule. */
    public static ParseFailed invalidDocument() {
        return new ParseFailed(ParseError.INVALID_DOCUMENT);
    }
}
