package unnamed;

/** Outcome of a probing round: Probing is not possible now (no permission, not connected or no full access). */
public final class ProbeUnavailable {
    public static final ProbeUnavailable INSTANCE = new ProbeUnavailable();

    private ProbeUnavailable() {
    }

    @Override
    public final String toString() {
        return "ProbeUnavailable";
    }
}
