package unnamed;

/**
 * Another name for the {@link HttpMethod} constants; its fields are the same enum values.
 */
public final class HttpVerb {
    public static final HttpMethod GET = HttpMethod.GET;
    public static final HttpMethod POST = HttpMethod.POST;
    public static final HttpMethod DELETE = HttpMethod.DELETE;

    private HttpVerb() {
    }
}
