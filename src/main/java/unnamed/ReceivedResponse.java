package unnamed;

/**
 * Another name for a response that arrived; see {@link ClosableResponse}.
 */
public class ReceivedResponse extends ApiResponse {
    public ReceivedResponse(int status, Long retryAfterMillis, byte[] body) {
        super(status, retryAfterMillis, body);
    }
}
