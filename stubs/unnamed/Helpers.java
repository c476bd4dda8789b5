// Stand-in for small kotlin/Compose helpers R8 merged under the scrambled name Helpers (Intrinsics messages, Updater.set for the composite key hash).
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    /** An IllegalStateException with the message, for the caller to throw. */
    public static IllegalStateException illegalStateException(String message) {
        return new IllegalStateException(message);
    }

    /** prefix + value + suffix. */
    public static String joinMessage(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** a + x + b + y, e.g. "fromIndex: 3 > toIndex: 1". */
    public static String rangeMessage(String a, int x, String b, int y) {
        return a + x + b + y;
    }

    /**
     * Updater.set(compositeKeyHash, SetCompositeKeyHash) once the caller has found the stored hash
     * stale: remembers the new hash and applies the setter to the current node with it.
     */
    public static void applyCompositeKeyHash(int keyHash, SlotComposer composer, int value, Object setter) {
        Integer boxed = Integer.valueOf(value);
        composer.updateRememberedValue(boxed);
        composer.b(setter, boxed);
    }
}
