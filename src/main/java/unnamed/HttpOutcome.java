package unnamed;

/**
 * What an {@link ApiClient} gives back for one request: either a response that arrived
 * ({@link ClosableResponse}, made as {@link HttpResponse}) or a transport failure
 * ({@link ErrorResponse}, made as {@link HttpFailure}).
 */
public interface HttpOutcome extends HttpResult {
}
