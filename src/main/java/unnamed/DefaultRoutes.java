package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The direct routes a profile without its own strict_direct lists gets, and the domains no
 * session rule may route directly. The lists are data that this source does not hold, so they
 * are empty here.
 */
public final class DefaultRoutes {
    public static final List domains = Collections.emptyList();
    public static final List packages = Collections.emptyList();
    public static final List BLOCKED = Collections.emptyList();

    private DefaultRoutes() {
    }

    /** A domain that is on the blocked list or lies under one of its entries. */
    public static boolean isBlocked(String domain) {
        return ControlServices.underAny(domain, BLOCKED);
    }
}
