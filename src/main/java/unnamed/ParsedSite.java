package unnamed;

/**
 * What checking a site address gave: {@link Accepted2} (the site) or {@link UrlFailure} (why not).
 * UrlResult and SubmitResult are the same result under the names UrlValidator and Accepted2 use.
 */
public interface ParsedSite {
}
