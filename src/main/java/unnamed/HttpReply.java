package unnamed;

/**
 * Another name for a response that arrived; see {@link ClosableResponse}.
 */
public class HttpReply extends ClosableResponse {
    public HttpReply(int status, Long retryAfterMillis, byte[] body) {
        super(status, retryAfterMillis, body);
    }
}
