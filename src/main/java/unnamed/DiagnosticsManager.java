package unnamed;

/** The diagnostics as the consent prompt's buttons see it (ConsentState). */
public interface DiagnosticsManager {
    /** The answer to the consent prompt: allow turns automatic sharing on, otherwise off. */
    void applyChoice(boolean allow);
}
