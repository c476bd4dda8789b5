package unnamed;

import java.util.List;

/**
 * The routes of a full profile as the profile states them (versioned by routes_version): what goes
 * direct (IP ranges, domain suffixes, exact hosts), what goes through the foreign tunnel, what is
 * blocked, and the strict direct services, whose packages are also the apps that bypass the VPN.
 * The config builder, the router and the app-bypass refresh read it under the names below.
 */
public class RoutingConfig implements RoutingPolicy {
    public final long routesVersion;
    public final List directIpCidrs;
    public final List directDomainSuffixes;
    public final List directDomains;
    public final List foreignIpCidrs;
    public final List foreignDomainSuffixes;
    public final List blockedDomainSuffixes;
    public final List blockedIpCidrs;
    public final StrictDirectServiceRules strictDirectRules;
    /** The direct routes as the domain rule set reads them (same lists as above). */
    public final List rawDomains;
    public final List extraDomains;
    public final List ipCidrs;
    public final StrictDirectServiceRules rules;
    /**
     * The strict direct rules as the engine hands them to the router (bypass domains) and reads
     * their packages (the apps routed around the tunnel).
     */
    public final StrictDirectServiceRules autoRoute;
    public final StrictDirectServiceRules bypass;

    public RoutingConfig(long routesVersion, List directIpCidrs, List directDomainSuffixes, List directDomains,
            List foreignIpCidrs, List foreignDomainSuffixes, List blockedDomainSuffixes, List blockedIpCidrs,
            StrictDirectServiceRules strictDirectRules) {
        this.routesVersion = routesVersion;
        this.directIpCidrs = directIpCidrs;
        this.directDomainSuffixes = directDomainSuffixes;
        this.directDomains = directDomains;
        this.foreignIpCidrs = foreignIpCidrs;
        this.foreignDomainSuffixes = foreignDomainSuffixes;
        this.blockedDomainSuffixes = blockedDomainSuffixes;
        this.blockedIpCidrs = blockedIpCidrs;
        this.strictDirectRules = strictDirectRules;
        this.rawDomains = directDomainSuffixes;
        this.extraDomains = directDomains;
        this.ipCidrs = directIpCidrs;
        this.rules = strictDirectRules;
        this.autoRoute = strictDirectRules;
        this.bypass = this.autoRoute;
    }

    @Override
    public String toString() {
        return "RoutingConfig(routesVersion=" + routesVersion + ", directIpCidrs=" + directIpCidrs
                + ", directDomainSuffixes=" + directDomainSuffixes + ", directDomains=" + directDomains
                + ", foreignIpCidrs=" + foreignIpCidrs + ", foreignDomainSuffixes=" + foreignDomainSuffixes
                + ", blockedDomainSuffixes=" + blockedDomainSuffixes + ", blockedIpCidrs=" + blockedIpCidrs
                + ", strictDirectRules=" + strictDirectRules + ")";
    }
}
