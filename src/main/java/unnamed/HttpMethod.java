package unnamed;

/**
 * The request methods the mobile API uses. HttpTransport sends name() as the request method.
 */
public enum HttpMethod {
    GET,
    POST,
    DELETE
}
