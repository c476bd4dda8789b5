package unnamed;

public final class Failed implements ApiResult {
    public final ErrorKind failure;
    public final int status;
    public final ErrorCode transportFailure;

    /**
     * Mask bit 2 forces status to 0 and bit 4 forces transportFailure to null, whatever values
     * were passed.
     */
    public Failed(ErrorKind errorKind, int status, ErrorCode errorCode, int defaultsMask) {
        status = (defaultsMask & 2) != 0 ? 0 : status;
        errorCode = (defaultsMask & 4) != 0 ? null : errorCode;
        this.failure = errorKind;
        this.status = status;
        this.transportFailure = errorCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed other = (Failed) obj;
        // failure and transportFailure are compared by reference, not with equals.
        return this.failure == other.failure && this.status == other.status && this.transportFailure == other.transportFailure;
    }

    public final int hashCode() {
        // failure must be non-null here. A null transportFailure adds 0.
        int combined = ResourceUtils.combineIntHash(this.status, this.failure.hashCode() * 31, 31);
        ErrorCode errorCode = this.transportFailure;
        return combined + (errorCode == null ? 0 : errorCode.hashCode());
    }

    public final String toString() {
        return "Failed(failure=" + this.failure + ", status=" + this.status + ", transportFailure=" + this.transportFailure + ")";
    }
}
