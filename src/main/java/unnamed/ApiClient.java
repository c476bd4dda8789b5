package unnamed;

/**
 * Sends one request to the mobile API. Implementations never throw for network trouble; they
 * return an {@link HttpFailure} instead.
 */
public interface ApiClient {
    HttpOutcome execute(HttpRequest request);
}
