package unnamed;

/** Probe target of a full-access tunnel: any of the control endpoints will do. */
public final class AnyTarget {
    public static final AnyTarget INSTANCE = new AnyTarget();

    private AnyTarget() {
    }

    @Override
    public final String toString() {
        return "AnyTarget";
    }
}
