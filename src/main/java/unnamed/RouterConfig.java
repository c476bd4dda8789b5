package unnamed;

import java.util.ArrayList;

/** The route-group rules as ComposeInternals.buildDomainRuleSet builds them (see StartupConfig). */
public final class RouterConfig extends DomainRuleSet {
    public RouterConfig(ArrayList routeGroups) {
        super(routeGroups);
    }
}
