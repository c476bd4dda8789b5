package unnamed;

/** Outcome of a probing round: every target of the plan was measured. */
public final class ProbeCompleted {
    public final ProbeReport report;

    public ProbeCompleted(ProbeReport report) {
        this.report = report;
    }
}
