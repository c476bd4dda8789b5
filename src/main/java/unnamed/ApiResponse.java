package unnamed;

/**
 * Another name for a response that arrived; see {@link ClosableResponse}.
 */
public class ApiResponse extends HttpReply {
    public ApiResponse(int status, Long retryAfterMillis, byte[] body) {
        super(status, retryAfterMillis, body);
    }
}
