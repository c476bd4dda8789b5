package unnamed;

/**
 * Each failure carries a lowercase string value, e.g. TIMEOUT gives "timeout".
 */
public enum TunnelFailure {
    NONE("none"),
    CANCELLED("cancelled"),
    DNS_FAILED("dns_failed"),
    TCP_FAILED("tcp_failed"),
    TLS_FAILED("tls_failed"),
    TIMEOUT("timeout"),
    NETWORK_UNAVAILABLE("network_unavailable"),
    HTTP_PROTOCOL_ERROR("http_protocol_error"),
    INTERNAL_FAILURE("internal_failure");

    public final String value;

    TunnelFailure(String value) {
        this.value = value;
    }
}
