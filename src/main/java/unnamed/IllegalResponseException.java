package unnamed;

/** A result of a kind no branch handles (kotlin's NoWhenBranchMatchedException). */
public final class IllegalResponseException extends kotlin.NoWhenBranchMatchedException {
    public IllegalResponseException() {
        super();
    }
}
