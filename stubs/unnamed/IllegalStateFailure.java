// Stand-in for kotlin.NoWhenBranchMatchedException (scrambled name IllegalStateFailure; CompatBuilder
// also throws it with a cause, where androidx.startup throws StartupException).
package unnamed;

/** Thrown when a value matched none of the branches its caller knows. */
public class IllegalStateFailure extends RuntimeException {
    public IllegalStateFailure() {
        super();
    }

    public IllegalStateFailure(Throwable cause) {
        super(cause);
    }
}
