package unnamed;

/** CreateKeyAction's name for the receipt email rules: EmailRules.normalize, inherited. */
public final class KeyFormat extends EmailRules {
    private KeyFormat() {
    }
}
