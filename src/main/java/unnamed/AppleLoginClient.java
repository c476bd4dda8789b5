package unnamed;

/**
 * The Apple web sign-in's status poll (ActivityJob kind 1) sends through this: the app's API
 * client (ServiceLocator.getConfigRepository), with no installation id, as the poll's body
 * carries none.
 */
public final class AppleLoginClient {
    public final ApiClient transport;

    public AppleLoginClient(ApiClient transport) {
        this.transport = transport;
    }
}
