package unnamed;

/** A stored mobile credential record that is not a well-formed version 1 record. */
public final class InvalidRecordException extends IllegalArgumentException {
    public InvalidRecordException() {
        super("Invalid protected mobile credential record");
    }
}
