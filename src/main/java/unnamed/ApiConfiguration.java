package unnamed;

import java.net.URI;

/**
 * The fixed API settings every AppContainer carries (shown in its toString and mixed into its
 * hashCode): the API's primary and mirror hosts, and the endpoint that profiles are fetched from.
 */
public final class ApiConfiguration {
    public static final ApiHosts API = ApiEndpoints.HOSTS;
    public static final URI CONFIGURATION_SOURCE = ApiEndpoints.PROFILE_URI;

    private ApiConfiguration() {
    }
}
