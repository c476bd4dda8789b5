package unnamed;

/** Outcome of a probing round: Probing did not start or stopped because the plan stopped being valid. */
public final class ProbeNotStarted {
    public static final ProbeNotStarted INSTANCE = new ProbeNotStarted();

    private ProbeNotStarted() {
    }

    @Override
    public final String toString() {
        return "ProbeNotStarted";
    }
}
