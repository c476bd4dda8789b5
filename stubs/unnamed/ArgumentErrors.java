// Stand-in for kotlin's require failure (scrambled name ArgumentErrors).
package unnamed;

/** The throwing half of require. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
