package unnamed;

/**
 * The outcome subject of a conversation (the wire string outcome_subject). The codec counts an
 * IllegalArgumentException from the constructor as a schema failure; the code shows no format,
 * so only a blank value is refused.
 */
public final class OutcomeSubject extends MessageOutcome {
    public OutcomeSubject(String value) {
        super(value);
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
