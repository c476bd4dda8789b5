// Stand-in for kotlin's require failure as the Compose colour code calls it (scrambled name ColorChecks).
package unnamed;

public final class ColorChecks {
    private ColorChecks() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        Failures.illegalArgument(message);
    }
}
