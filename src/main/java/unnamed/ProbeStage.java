package unnamed;

/** Step of a tunnel start or probe a diagnostic record stopped at (written lower-cased as "phase"). */
public enum ProbeStage {
    PROFILE,
    PHYSICAL_NETWORK,
    VPN_INTERFACE,
    SOCKET_PROTECTION,
    ENGINE,
    DNS,
    LOOPBACK,
    SOCKS_GREETING,
    SOCKS_AUTH,
    SOCKS_ROUTE,
    TLS,
    HTTP,
    PROOF
}
