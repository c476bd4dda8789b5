package unnamed;

/**
 * A request that ended without a usable response; error says why.
 */
public class ErrorResponse implements HttpOutcome {
    public final ErrorCode error;

    public ErrorResponse(ErrorCode error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "HttpFailure(error=" + this.error + ")";
    }
}
