package unnamed;

/**
 * The transport failure HttpTransport returns. The code is readable under each name callers use
 * (error, errorType, failure, reason, code); failureKind tells I/O failures apart for diagnostics.
 */
public final class HttpFailure extends ErrorResponse {
    public final ErrorCode errorType;
    public final ErrorCode failure;
    public final ErrorCode reason;
    public final ErrorCode code;
    public final FailureKind failureKind;

    public HttpFailure(ErrorCode error) {
        this(error, null);
    }

    public HttpFailure(ErrorCode error, FailureKind failureKind) {
        super(error);
        this.errorType = error;
        this.failure = error;
        this.reason = error;
        this.code = error;
        this.failureKind = failureKind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpFailure)) {
            return false;
        }
        HttpFailure that = (HttpFailure) other;
        return this.error == that.error && this.failureKind == that.failureKind;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode() * 31 + (this.failureKind == null ? 0 : this.failureKind.hashCode());
    }

    @Override
    public String toString() {
        return "HttpFailure(error=" + this.error + ", kind=" + this.failureKind + ")";
    }
}
