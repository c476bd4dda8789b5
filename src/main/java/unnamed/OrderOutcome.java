package unnamed;

/** The result of registering or polling one payment order, keyed by its poller entry id. */
public final class OrderOutcome {
    /** The poller entry's request id (the all-zero UUID when the order got no entry). */
    public final String id;
    public final AuthResult result;

    public OrderOutcome(String id, AuthResult result) {
        this.id = id;
        this.result = result;
    }

    @Override
    public String toString() {
        return "OrderOutcome(id=" + id + ", result=" + result + ')';
    }
}
