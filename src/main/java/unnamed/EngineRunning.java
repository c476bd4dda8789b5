package unnamed;

/** The tunnel answers through its control endpoint; proof is what the control probe saw. */
public final class EngineRunning extends EngineStatus {
    public final ControlStatus proof;

    public EngineRunning(ControlStatus proof) {
        this.proof = proof;
    }

    @Override
    public final String toString() {
        return "EngineRunning(proof=" + proof + ")";
    }
}
