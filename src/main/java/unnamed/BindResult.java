package unnamed;

/** Outcome of the VPN service claiming the tunnel engine. */
public enum BindResult {
    BOUND,
    ALREADY_BOUND,
    ACTIVE_RUNTIME
}
