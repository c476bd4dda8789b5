/*
 * Six named reasons a URL is refused by policy checks; the type holds only constants.
 */
package unnamed;

public enum UrlPolicyError {
    HTTPS_REQUIRED,
    CREDENTIALS_NOT_ALLOWED,
    QUERY_OR_FRAGMENT_NOT_ALLOWED,
    EXPLICIT_PORT_NOT_ALLOWED,
    ENDPOINT_NOT_ALLOWED,
    METHOD_NOT_ALLOWED
}
