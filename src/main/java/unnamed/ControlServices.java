package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The control services (domains and apps) whose traffic the routing keeps on its own outbound and
 * that no direct-route list may name. The lists themselves are data that this source does not
 * hold, so they are empty here: the rules built from them match nothing.
 */
public final class ControlServices {
    public static final ArrayList DOMAIN_SUFFIXES = new ArrayList();
    public static final List PACKAGE_NAMES = Collections.emptyList();
    public static final List CONTROL_SERVICE_PACKAGES = PACKAGE_NAMES;
    public static final List SERVICES = DOMAIN_SUFFIXES;
    public static final List EXCLUDED = DOMAIN_SUFFIXES;

    private ControlServices() {
    }

    /** A domain that is one of the control services' suffixes or lies under one. */
    public static boolean isProtected(String domain) {
        return underAny(domain, DOMAIN_SUFFIXES);
    }

    /** A domain the direct-route rules drop because a control service owns it. */
    public static boolean isExcluded(String domain) {
        return underAny(domain, EXCLUDED);
    }

    /** Whether the domain equals one of the suffixes or ends with "." and one of them. */
    static boolean underAny(String domain, List suffixes) {
        for (Object suffix : suffixes) {
            if (domain.equals(suffix) || domain.endsWith("." + suffix)) {
                return true;
            }
        }
        return false;
    }
}
