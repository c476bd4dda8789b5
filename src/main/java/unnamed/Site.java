package unnamed;

/** The site an {@link SiteAccepted} carries; see {@link SiteInfo}. */
public class Site extends SiteInfo {
    public Site(String url, String host) {
        super(url, host);
    }
}
