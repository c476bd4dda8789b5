package unnamed;

/** A public status body that could not be read, with the reason. */
public final class ParseFailed {
    public final ParseError error;

    public ParseFailed(ParseError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ParseFailed && error == ((ParseFailed) other).error);
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public String toString() {
        return "ParseFailed(error=" + error + ')';
    }
}
