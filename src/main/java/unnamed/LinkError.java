package unnamed;

/** Why an activation link was refused. */
public enum LinkError {
    MALFORMED,
    HTTPS_REQUIRED,
    CREDENTIALS_NOT_ALLOWED,
    PORT_NOT_ALLOWED,
    HOST_NOT_ALLOWED,
    PATH_NOT_ALLOWED,
    QUERY_NOT_ALLOWED,
    SECRET_FORMAT_INVALID
}
