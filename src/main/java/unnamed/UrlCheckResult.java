package unnamed;

/** What ConfigurableHandler.parseUrl answers for a payment page URL: {@link UrlAccepted} or {@link UrlRejected}. */
public abstract class UrlCheckResult {
}
