package unnamed;

import java.util.ArrayList;

/**
 * The router's standard-mode domain rules: one libbox route group (tag, rule type, value) per
 * DOMAIN, DOMAIN_SUFFIX or IP_CIDR rule of the profile's routing, each tag unique. Built by
 * ComposeInternals.buildDomainRuleSet (as RouterConfig), held by the engine as a DomainRuleSet and
 * read by GalbeMexRouter under this name.
 */
public class StartupConfig {
    /** The RouteGroup entries, in rule order. */
    public final ArrayList routeGroups;

    public StartupConfig(ArrayList routeGroups) {
        routeGroups.getClass();
        this.routeGroups = routeGroups;
    }

    @Override
    public String toString() {
        return "AdaptiveLibboxRouteConfig(routeGroups=" + routeGroups + ")";
    }
}
