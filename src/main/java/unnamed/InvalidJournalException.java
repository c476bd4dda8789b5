/*
 * IllegalArgumentException subclass that always carries the same fixed message.
 */
package unnamed;

public final class InvalidJournalException extends IllegalArgumentException {
    public InvalidJournalException() {
        super("Invalid protected mobile refresh journal");
    }
}
