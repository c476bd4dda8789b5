package unnamed;

/** Outcome of a probing round: The plan has no targets. */
public final class ProbeNoTargets {
    public static final ProbeNoTargets INSTANCE = new ProbeNoTargets();

    private ProbeNoTargets() {
    }

    @Override
    public final String toString() {
        return "ProbeNoTargets";
    }
}
