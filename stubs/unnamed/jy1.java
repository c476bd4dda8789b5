// Stand-in for kotlin.Result.Failure (scrambled name jy1).
package unnamed;

/**
 * A failed Result value: the thrown exception in field f. The other names this class goes by in
 * the app (ResultFailure, FailureResult, FailedResult, FailureHolder) extend it, so every failed
 * value is a jy1 wherever it is unwrapped.
 */
public class jy1 implements java.io.Serializable {
    public final Throwable f;

    public jy1(Throwable exception) {
        this.f = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jy1 && java.util.Objects.equals(this.f, ((jy1) other).f);
    }

    @Override
    public int hashCode() {
        return this.f == null ? 0 : this.f.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.f + ")";
    }
}
