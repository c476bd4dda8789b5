package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The request policy of the guest profile fetch (GET, a profile envelope of at most 327680 bytes,
 * as for the personal profile) and its mirror, on the app's API hosts. The guest loader may reach
 * nothing else.
 */
public final class GuestApiEndpoints {
    /** The API host and its status mirror (ApiEndpoints.HOSTS). */
    public static final ApiHosts HOSTS = ApiEndpoints.HOSTS;

    /** The policy on the API host: only the guest session request. */
    public static final CompatBuilder PRIMARY = new CompatBuilder(
            (Set) SetHelpers.toSet(new EndpointRule[] {
                    ApiEndpoints.newRequestSpec(AuthEndpoints.GUEST_SESSION, HttpMethod.GET, 327680)
            }),
            (Set) Collections.emptySet());

    /** The same policy moved onto the mirror host. */
    public static final ApiHosts SECONDARY = new ApiHosts(25, PRIMARY, HOSTS);

    private GuestApiEndpoints() {
    }
}
