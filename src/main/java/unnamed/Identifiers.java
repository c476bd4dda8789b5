package unnamed;

/**
 * The ids of a support conversation request (conversation id, client request id, idempotency
 * key) are canonical UUID strings, as ConversationCodec checks them.
 */
public final class Identifiers {
    public static final Companion Companion = new Companion();

    private Identifiers() {
    }

    public static boolean isValid(String id) {
        return id != null && FormatChecks.isUuid(id);
    }

    /** The Kotlin companion the same check is also called through. */
    public static final class Companion {
        private Companion() {
        }

        public boolean isValid(String id) {
            return Identifiers.isValid(id);
        }
    }
}
