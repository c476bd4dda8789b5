// Stand-in for Compose's requirePrecondition failure (scrambled name ArgumentChecks).
package unnamed;

/** The throwing half of requirePrecondition. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
