package unnamed;

/**
 * Another name for the mobile API client ({@link ConfigRepository} implements it).
 */
public interface HttpApiClient extends ApiClient {
}
