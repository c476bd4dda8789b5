// Stand-in for kotlin's require failure (scrambled name RequirementFailures).
package unnamed;

/** The throwing half of require. */
public final class RequirementFailures {
    private RequirementFailures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
