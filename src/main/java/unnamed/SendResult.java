package unnamed;

/** The outcome of MutationRetryer.sendWithRetry for one mutation, by its request id. */
public final class SendResult {
    public final String id;
    public final AuthResult outcome;

    public SendResult(String id, AuthResult outcome) {
        this.id = id;
        this.outcome = outcome;
    }
}
