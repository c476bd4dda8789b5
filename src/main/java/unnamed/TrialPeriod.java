package unnamed;

/** A free period of a product: its length in days. */
public final class TrialPeriod {
    public final long duration;

    public TrialPeriod(long duration) {
        this.duration = duration;
    }
}
