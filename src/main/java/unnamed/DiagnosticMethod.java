package unnamed;

/** Transport a diagnostic record refers to; the tunnel ones match ProtocolType by name. */
public enum DiagnosticMethod {
    UNKNOWN,
    REALITY,
    NAIVE_HTTPS,
    NAIVE_QUIC,
    SHADOW_TLS
}
