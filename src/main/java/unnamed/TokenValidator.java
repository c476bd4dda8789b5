package unnamed;

import java.util.Arrays;

/**
 * The access-token form of an activation value (the secret a "v1." activation link carries,
 * FormatChecks.TOKEN_PATTERN); the other accepted form is the SA-XXXXXXXX-YYYYYYYYYY code
 * (ActivationIdFormat).
 */
public final class TokenValidator {
    private TokenValidator() {
    }

    public static boolean isValid(CharSequence value) {
        char[] chars = new char[value.length()];
        try {
            for (int i = 0; i < chars.length; i++) {
                chars[i] = value.charAt(i);
            }
            return FormatChecks.isLongToken(chars);
        } finally {
            Arrays.fill(chars, '\0');
        }
    }
}
