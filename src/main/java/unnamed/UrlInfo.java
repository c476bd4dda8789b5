package unnamed;

/** The site UrlValidator.parse accepts (normalised URL, ASCII host); see {@link SiteInfo}. */
public final class UrlInfo extends Site {
    public UrlInfo(String url, String host) {
        super(url, host);
    }
}
