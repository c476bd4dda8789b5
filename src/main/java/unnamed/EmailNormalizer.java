package unnamed;

/** OrderParser's name for the receipt email rules: EmailRules.normalize, inherited. */
public final class EmailNormalizer extends EmailRules {
    private EmailNormalizer() {
    }
}
