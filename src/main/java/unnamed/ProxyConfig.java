package unnamed;

import java.util.List;

/**
 * The auto-route groups of a session: one rule per app whose traffic the connection tracker may
 * move to the direct path. Empty when the profile has no auto-route apps. The same list goes by
 * groups and routingRules.
 */
public final class ProxyConfig {
    public final List groups;
    public final List<RoutingRule> routingRules;

    public ProxyConfig(List groups) {
        this.groups = groups;
        this.routingRules = groups;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ProxyConfig && groups.equals(((ProxyConfig) other).groups);
    }

    @Override
    public final int hashCode() {
        return groups.hashCode();
    }
}
