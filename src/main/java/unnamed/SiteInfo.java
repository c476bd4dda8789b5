package unnamed;

/**
 * A checked site: the normalised https URL and its ASCII host. Site (SiteAccepted.site) and UrlInfo
 * (what UrlValidator builds) are the same value and extend this class, so an accepted site can be
 * sent as a conversation message's site_url.
 */
public class SiteInfo {
    public final String url;
    public final String host;

    public SiteInfo(String url, String host) {
        this.url = url;
        this.host = host;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SiteInfo)) {
            return false;
        }
        SiteInfo other = (SiteInfo) o;
        return this.url.equals(other.url) && this.host.equals(other.host);
    }

    @Override
    public int hashCode() {
        return 31 * this.url.hashCode() + this.host.hashCode();
    }

    @Override
    public String toString() {
        return "Site(url=" + this.url + ", host=" + this.host + ")";
    }
}
