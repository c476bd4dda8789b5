package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * Services that must always go direct, never through the tunnel: domain suffixes (a suffix also
 * covers its subdomains) and app package names. The router leaves their connections alone and the
 * config builder gives them direct rules ahead of the others.
 */
public final class StrictDirectServiceRules {
    private static final java.util.regex.Pattern PACKAGE_NAME =
            java.util.regex.Pattern.compile("[a-zA-Z][a-zA-Z0-9_]*(?:\\.[a-zA-Z][a-zA-Z0-9_]*)+");
    public final List domainSuffixes;
    public final List packageNames;
    /** The package names under the name the engine and the bypass receiver read. */
    public final List packages;
    /** Set for rules from a v129+ profile contract or the package filter; no reader depends on it. */
    public final boolean packagesStrict;

    /**
     * Both lists must be free of repeats and every package must be a valid package name (callers
     * such as PackageNameFilter build one only to check a list); a violation fails the requirement.
     */
    public StrictDirectServiceRules(List domainSuffixes, List packageNames, boolean packagesStrict) {
        if (new java.util.HashSet(domainSuffixes).size() != domainSuffixes.size()
                || new java.util.HashSet(packageNames).size() != packageNames.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (Object name : packageNames) {
            if (!PACKAGE_NAME.matcher((String) name).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        this.domainSuffixes = domainSuffixes;
        this.packageNames = packageNames;
        this.packages = packageNames;
        this.packagesStrict = packagesStrict;
    }

    public StrictDirectServiceRules(List domainSuffixes, List packageNames) {
        this(domainSuffixes, packageNames, false);
    }

    /** True when the name is one of the suffixes or a subdomain of one (case and a final dot ignored). */
    public final boolean matches(String name) {
        String host = name.toLowerCase(Locale.ROOT);
        if (host.endsWith(".")) {
            host = host.substring(0, host.length() - 1);
        }
        if (host.isEmpty()) {
            return false;
        }
        for (Object o : this.domainSuffixes) {
            String suffix = ((String) o).toLowerCase(Locale.ROOT);
            if (host.equals(suffix) || host.endsWith("." + suffix)) {
                return true;
            }
        }
        return false;
    }

    /** matches, as the router spells it for a connection's domain. */
    public final boolean matchesDomain(String domain) {
        return matches(domain);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StrictDirectServiceRules)) {
            return false;
        }
        StrictDirectServiceRules that = (StrictDirectServiceRules) other;
        return domainSuffixes.equals(that.domainSuffixes) && packageNames.equals(that.packageNames)
                && packagesStrict == that.packagesStrict;
    }

    @Override
    public final int hashCode() {
        return (domainSuffixes.hashCode() * 31 + packageNames.hashCode()) * 31 + Boolean.hashCode(packagesStrict);
    }

    @Override
    public final String toString() {
        return "StrictDirectServiceRules(domainSuffixes=" + domainSuffixes + ", packageNames=" + packageNames
                + ", packagesStrict=" + packagesStrict + ")";
    }
}
