package unnamed;

/** Why a payment page URL was refused (ConfigurableHandler.parseUrl). */
public enum UrlError {
    MALFORMED,
    HTTPS_REQUIRED,
    CREDENTIALS_NOT_ALLOWED,
    PORT_NOT_ALLOWED,
    FRAGMENT_NOT_ALLOWED,
    HOST_NOT_ALLOWED
}
