package unnamed;

/**
 * Each value is the lowercase snake_case form of its constant name.
 */
public enum ResponseStatus {
    SUCCESS("success"),
    REDIRECT("redirect"),
    CLIENT_ERROR("client_error"),
    SERVER_ERROR("server_error"),
    BLOCKED("blocked"),
    NOT_OBSERVED("not_observed");

    public final String value;

    ResponseStatus(String value) {
        this.value = value;
    }
}
