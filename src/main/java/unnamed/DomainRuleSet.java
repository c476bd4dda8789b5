package unnamed;

import java.util.ArrayList;

/** The route-group rules under the name the VPN engine holds them by (see StartupConfig). */
public class DomainRuleSet extends StartupConfig {
    public DomainRuleSet(ArrayList routeGroups) {
        super(routeGroups);
    }
}
