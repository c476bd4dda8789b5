// Stand-in for kotlin's string-template concatenation helper (scrambled name Messages).
package unnamed;

/** Builds prefix + number + suffix, as a kotlin template does. */
public final class Messages {
    private Messages() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
