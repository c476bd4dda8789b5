package unnamed;

/** ProtocolMessages' name for the receipt email rules: EmailRules.normalize, inherited. */
public final class EmailValidator extends EmailRules {
    private EmailValidator() {
    }
}
