package unnamed;

/** Outcome of a probing round: Probing is switched off. */
public final class ProbeDisabled {
    public static final ProbeDisabled INSTANCE = new ProbeDisabled();

    private ProbeDisabled() {
    }

    @Override
    public final String toString() {
        return "ProbeDisabled";
    }
}
