package unnamed;

/**
 * Tunnel transport of a signed profile. Recovery rotates through the ones a profile offers in
 * this order: REALITY, then NAIVE_HTTPS, then NAIVE_QUIC; SHADOW_TLS when the profile has it.
 */
public enum ProtocolType {
    REALITY,
    NAIVE_HTTPS,
    NAIVE_QUIC,
    SHADOW_TLS
}
