package unnamed;

/**
 * The outcome subject a conversation message carries (what a "did it work?" answer refers to).
 * {@link OutcomeSubject}, the name the codec builds, extends it; equal when the values are.
 */
public class MessageOutcome {
    public final String value;

    public MessageOutcome(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof MessageOutcome && this.value.equals(((MessageOutcome) o).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "OutcomeSubject(value=" + this.value + ")";
    }
}
