package unnamed;

import java.util.List;

/**
 * The control-service exclusion as ComposeInternals.buildDomainRuleSet names it: the same list and
 * test as {@link ControlServices} (a domain a control service owns is never a direct route).
 */
public final class EntryFilters {
    public static final List DEFAULT_LIST = ControlServices.EXCLUDED;

    private EntryFilters() {
    }

    public static boolean isExcluded(String domain) {
        return ControlServices.isExcluded(domain);
    }
}
