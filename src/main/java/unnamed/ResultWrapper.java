/*
 * Immutable completion outcome holding a value and a flag marking it as a duplicate; equals and
 * hashCode use both.
 */
package unnamed;

public final class ResultWrapper implements CompletionOutcome {
    public final Object value; // wrapped object
    public final boolean duplicate;

    public ResultWrapper(Object value, boolean duplicate) {
        this.value = value;
        this.duplicate = duplicate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ResultWrapper) {
                ResultWrapper other = (ResultWrapper) o;
                // value.equals and value.hashCode are called directly, so a null value makes
                // equals and hashCode throw NullPointerException.
                if (this.value.equals(other.value) && this.duplicate == other.duplicate) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.value.hashCode() * 31;
        return Boolean.hashCode(this.duplicate) + i;
    }

    @Override
    public final String toString() {
        return "Completed(value=" + this.value + ", duplicate=" + this.duplicate + ")";
    }
}
