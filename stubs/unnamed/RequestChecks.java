// Stand-in for kotlin's check failure (scrambled name RequestChecks).
package unnamed;

/** The throwing half of check. */
public final class RequestChecks {
    private RequestChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
