package unnamed;

/**
 * A request that ended without a usable response; error says why. On the TV login side the same
 * class is a sign-in failure with its next step (a, with error null).
 */
public class ErrorResponse implements HttpOutcome, LoginState {
    public final ErrorCode error;
    public final LoginFailure a;

    public ErrorResponse(ErrorCode error) {
        this.error = error;
        this.a = null;
    }

    public ErrorResponse(LoginFailure a) {
        this.error = null;
        this.a = a;
    }

    @Override
    public String toString() {
        return "HttpFailure(error=" + this.error + ")";
    }
}
