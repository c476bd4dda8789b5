package unnamed;

/** A payment page URL that ConfigurableHandler.parseUrl refused, and why. */
public final class UrlRejected extends UrlCheckResult {
    public final UrlError error;

    public UrlRejected(UrlError error) {
        this.error = error;
    }
}
