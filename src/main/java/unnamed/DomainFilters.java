package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The direct domain suffixes as ComposeInternals.buildDomainRuleSet names them: the same list and
 * merge as {@link DirectSuffixes} (WindowBoundsProvider's name for them).
 */
public final class DomainFilters {
    public static final List DEFAULT_LIST = DirectSuffixes.DEFAULTS;

    private DomainFilters() {
    }

    public static ArrayList filterDomains(List rawDomains, StrictDirectServiceRules rules) {
        return DirectSuffixes.merge(rawDomains, rules);
    }
}
