/*
 * Submit result carrying the accepted Site. Equality and hashing delegate to the site, so equal
 * sites give equal results.
 */
package unnamed;

public final class SiteAccepted implements SubmitResult {
    public final Site site;
    public SiteAccepted(Site site) { this.site = site; }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SiteAccepted) {
                SiteAccepted other = (SiteAccepted) o;
                // A null site makes equals and hashCode throw NullPointerException.
                if (site.equals(other.site)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return site.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Accepted, not as the class name.
        return "Accepted(site=" + site + ")";
    }
}
