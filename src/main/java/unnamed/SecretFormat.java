package unnamed;

/** The format of the secret an activation link carries after "v1.": a deep-link access token. */
public final class SecretFormat {
    private SecretFormat() {
    }

    public static boolean isValid(String secret) {
        return FormatChecks.isLongToken(secret.toCharArray());
    }
}
