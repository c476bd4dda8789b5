package unnamed;

/** Operation a diagnostic record belongs to (written lower-cased as "operation"). */
public enum ApiKind {
    TUNNEL_START,
    CONTROL_PROOF,
    CONTROL_API,
    RECOVERY
}
