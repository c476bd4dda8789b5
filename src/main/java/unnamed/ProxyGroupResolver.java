package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Derives the auto-route groups of a routing profile: one rule per strict direct package (the
 * profile's bypass apps) that the given check accepts, in profile order, each package once. The
 * engine checks whether a package is installed; the config builder checks that the groups it was
 * given are exactly these.
 */
public final class ProxyGroupResolver {
    private ProxyGroupResolver() {
    }

    public static ProxyConfig resolve(RoutingConfig routing, ActivityLog included) {
        LinkedHashSet<String> seen = new LinkedHashSet<>();
        ArrayList<RoutingRule> groups = new ArrayList<>();
        for (Object name : routing.autoRoute.packages) {
            String packageName = (String) name;
            if (seen.add(packageName) && Boolean.TRUE.equals(included.invoke(packageName))) {
                groups.add(new RoutingRule(packageName));
            }
        }
        return new ProxyConfig(groups);
    }
}
