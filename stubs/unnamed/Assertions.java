// Stand-in for the Compose internal precondition helpers (throwIllegalArgumentException).
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
