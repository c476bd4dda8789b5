package unnamed;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

/**
 * Which domain names the routing may name and learn routes for: a canonical DNS name (lower case,
 * at least one dot, at most 253 characters, ASCII letter/digit/hyphen labels of 1 to 63
 * characters that start and end with a letter or digit) that is not an IP literal.
 */
public final class SafeDomains {
    /**
     * Names allowed beyond the rule above: none. Both readers (MiscUtils, GalbeMexRouter) only
     * load the field.
     */
    public static final Set ALLOWED = Collections.emptySet();
    public static final Set domains = ALLOWED;

    private SafeDomains() {
    }

    /** A domain a profile or session rule may name. */
    public static boolean isAllowed(String domain) {
        if (domain == null) {
            return false;
        }
        return ALLOWED.contains(domain) || (ProfileValidator.isCanonicalDomain(domain) && !isIpLiteral(domain));
    }

    /** A connection's host the router may track and learn a route for (case is ignored). */
    public static boolean matches(String host) {
        return host != null && isAllowed(host.toLowerCase(Locale.ROOT));
    }

    /** Four dot-separated decimal numbers, or anything with a colon (IPv6). */
    public static boolean isIpLiteral(String host) {
        if (host.indexOf(':') >= 0) {
            return true;
        }
        String[] parts = host.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                if (part.charAt(i) < '0' || part.charAt(i) > '9') {
                    return false;
                }
            }
        }
        return true;
    }
}
