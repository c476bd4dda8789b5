package unnamed;

/**
 * The response HttpTransport builds once the status line, headers and body have been read. It is
 * also a {@link ClosableResponse}, {@link HttpReply}, {@link ApiResponse} and
 * {@link ReceivedResponse}, the names other callers test for.
 */
public final class HttpResponse extends ReceivedResponse {
    public HttpResponse(int status, Long retryAfterMillis, byte[] body) {
        super(status, retryAfterMillis, body);
    }
}
