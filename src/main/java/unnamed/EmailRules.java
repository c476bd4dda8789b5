package unnamed;

import java.util.Locale;

/**
 * The receipt email rules (the address the payment receipt goes to): trimmed, lower-cased, at most
 * 254 characters, an ASCII local part of 1 to 64 characters and a dotted domain of DNS labels.
 */
public class EmailRules {
    /** A normalized address: "ivan.petrov+vpn@mail.example". */
    public static final Pattern2 PATTERN = new Pattern2(
            "^[a-z0-9.!#$%&'*+/=?^_`{|}~-]{1,64}@[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?)+$");

    protected EmailRules() {
    }

    /** The normalized form of a typed address, or null when it is not a valid address. */
    public static String normalize(String email) {
        if (email == null) {
            return null;
        }
        String normalized = email.trim().toLowerCase(Locale.ROOT);
        if (normalized.isEmpty() || normalized.length() > 254 || !PATTERN.matches(normalized)) {
            return null;
        }
        return normalized;
    }
}
