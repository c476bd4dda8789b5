package unnamed;

/**
 * What checking a site address gave: {@link SiteAccepted} (the site) or {@link UrlFailure} (why
 * not). UrlResult and SubmitResult are the same result under the names UrlValidator and
 * SiteAccepted use.
 */
public interface ParsedSite {
}
