package unnamed;

/** The tunnel is not usable, for this reason. */
public final class EngineStopped extends EngineStatus {
    public final TunnelFailure reason;

    public EngineStopped(TunnelFailure reason) {
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "EngineStopped(reason=" + reason + ")";
    }
}
