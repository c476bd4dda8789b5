/*
 * A SubmitResult value whose equality and hash come only from its parse error.
 */
package unnamed;

/** A site address that was rejected, with the reason. */
public final class UrlFailure implements SubmitResult {
    public final UrlParseError error;

    public UrlFailure(UrlParseError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        // The errors are compared by reference, so two failures match only when they hold the same
        // error object.
        return this == o || (o instanceof UrlFailure && this.error == ((UrlFailure) o).error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
