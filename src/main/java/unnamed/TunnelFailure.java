/*
 * Lists the reasons a tunnel operation can fail or finish, with NONE for no failure, and gives
 * each reason a fixed string form.
 */
package unnamed;

public enum TunnelFailure {
    NONE("none"),
    CANCELLED("cancelled"),
    DNS_FAILED("dns_failed"),
    TCP_FAILED("tcp_failed"),
    TLS_FAILED("tls_failed"),
    TIMEOUT("timeout"),
    NETWORK_UNAVAILABLE("network_unavailable"),
    HTTP_PROTOCOL_ERROR("http_protocol_error"),
    INTERNAL_FAILURE("internal_failure"),
    // Reasons of the VPN service and its engine: tunnel checks, profile and engine start.
    CONTROL_PROBE_REJECTED("control_probe_rejected"),
    NATIVE_NOT_RUNNING("native_not_running"),
    PROFILE_REJECTED("profile_rejected"),
    START_REJECTED_GENERIC("start_rejected_generic"),
    TUN_ESTABLISH_REJECTED("tun_establish_rejected"),
    CONFIGURATION_COMPILATION_REJECTED("configuration_compilation_rejected"),
    NATIVE_START_REJECTED("native_start_rejected");

    /**
     * The lower-case, underscore-separated form of the constant's name, so TLS_FAILED carries
     * "tls_failed" and NATIVE_START_REJECTED carries "native_start_rejected".
     */
    public final String value;

    TunnelFailure(String value) {
        this.value = value;
    }
}
