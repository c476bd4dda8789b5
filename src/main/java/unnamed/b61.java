package unnamed;

/** MobileAccountOverview's name for the receipt email rules: a(email) = EmailRules.normalize. */
public final class b61 extends EmailRules {
    private b61() {
    }

    /** The normalized form of the address, or null when it is not a valid address. */
    public static String a(String email) {
        return normalize(email);
    }
}
