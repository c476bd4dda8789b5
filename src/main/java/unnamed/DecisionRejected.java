package unnamed;

/** The engine did not start: the start result and, when known, the failure behind it. */
public final class DecisionRejected extends Decision {
    public final StartResult failure;
    public final TunnelFailure reason;

    public DecisionRejected(StartResult failure, TunnelFailure reason) {
        this.failure = failure;
        this.reason = reason;
    }

    public DecisionRejected(StartResult failure) {
        this(failure, null);
    }

    @Override
    public final String toString() {
        return "Rejected(failure=" + failure + ", reason=" + reason + ")";
    }
}
