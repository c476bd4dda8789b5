package unnamed;

import java.util.Collections;
import java.util.Set;

/** The rules RouteLearningHostname.validate checks a hostname's labels and suffixes against. */
public final class HostnameRules {
    /**
     * Names that are not public hosts; the hostname and its subdomains are refused. Not in the
     * source: this list; it takes the app's own list of local names (UrlValidator.LOCAL_HOSTNAMES).
     */
    public static final Set reservedDomains = UrlValidator.LOCAL_HOSTNAMES;
    /**
     * Domains refused for route learning. Not in the source: their contents; none are refused
     * beyond the reserved names.
     */
    public static final Set blockedDomains = Collections.emptySet();

    private HostnameRules() {
    }

    /** A character a label may start and end with: an ASCII lowercase letter or a digit. */
    public static boolean isLabelChar(char c) {
        return (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9');
    }
}
