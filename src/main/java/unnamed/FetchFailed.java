/*
 * Carries the FetchError of a fetch that produced no body, as the failing kind of FetchResult;
 * equality, hash and text all come from that one error.
 */
package unnamed;

/** A fetch that gave no body, with the reason. */
public final class FetchFailed implements FetchResult {
    public final FetchError error;

    public FetchFailed(FetchError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FetchFailed && ((FetchFailed) other).error == this.error);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null error, or this throws NullPointerException.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "FetchFailed(error=" + this.error + ')';
    }
}
