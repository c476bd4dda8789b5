package unnamed;

/**
 * Result that carries the accepted site.
 */
public final class Accepted2 implements SubmitResult {
    public final Site site;
    public Accepted2(Site site) { this.site = site; }

    /**
     * Equality and hashCode both come from site, so they stay consistent. Note that toString
     * prints "Accepted".
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Accepted2) {
                Accepted2 other = (Accepted2) o;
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
        return "Accepted(site=" + site + ")";
    }
}
