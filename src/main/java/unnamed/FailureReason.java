package unnamed;

/**
 * Why a diagnostic step failed (written lower-cased as "reason"); NONE when it did not.
 * MiscUtils maps these to failure kinds by ordinal (0 none, 2 permission, 3 DNS, 4 timeout,
 * 8-9 TLS, 19-20 invalid profile, 23 cancelled), so the order is fixed.
 */
public enum FailureReason {
    NONE,
    UNKNOWN,
    PERMISSION_DENIED,
    DNS_FAILED,
    TIMEOUT,
    NETWORK_MISSING,
    NETWORK_UNAVAILABLE,
    CONNECT_FAILED,
    TLS_HANDSHAKE_FAILED,
    TLS_CERTIFICATE_REJECTED,
    SOCKS_REJECTED,
    SOCKS_CONNECTION_REFUSED,
    SOCKS_HOST_UNREACHABLE,
    SOCKS_NETWORK_UNREACHABLE,
    SOCKS_TTL_EXPIRED,
    HTTP_REJECTED,
    PROTOCOL_ERROR,
    VPN_NETWORK_MISSING,
    VPN_NETWORK_STALE,
    INVALID_PROFILE,
    PROOF_INCOMPLETE,
    ENGINE_STOPPED,
    INTERNAL_FAILURE,
    CANCELLED
}
