package unnamed;

/** Checks on the ids the app sends as request ids. */
public final class TokenIds {
    private TokenIds() {
    }

    /** A request id: 16 to 128 characters of A-Z, a-z, 0-9, '_' and '-'. */
    public static boolean isWellFormed(String id) {
        return id != null && IntegrityRequestHasher.requestIdPattern.matches(id);
    }
}
