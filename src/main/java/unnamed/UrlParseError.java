/*
 * Seven named reasons a URL can fail parsing; the type holds only constants.
 */
package unnamed;

public enum UrlParseError {
    EMPTY,
    TOO_LONG,
    MALFORMED,
    SCHEME_NOT_ALLOWED,
    CREDENTIALS_NOT_ALLOWED,
    PORT_NOT_ALLOWED,
    PUBLIC_DOMAIN_REQUIRED
}
