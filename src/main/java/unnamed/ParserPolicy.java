package unnamed;

import java.util.List;

/** The routes ProfileValidator.parseRoutes reads from a full profile: a {@link RoutingConfig}. */
public final class ParserPolicy extends RoutingConfig {
    public ParserPolicy(long routesVersion, List directIps, List directSites, List directHosts, List foreignIps,
            List foreignSites, List rejectSites, List rejectIps, StrictDirectServiceRules strict) {
        super(routesVersion, directIps, directSites, directHosts, foreignIps, foreignSites, rejectSites, rejectIps, strict);
    }
}
