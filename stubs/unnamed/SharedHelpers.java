// Stand-in for androidx.compose.runtime.Updater.set and other static helpers (scrambled name SharedHelpers; an R8 merge target: other helpers add their static members here).
package unnamed;

/** Static helpers: set is Updater.set (see ed0.U); coerceIn is kotlin's RangesKt.coerceIn. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void set(Object setter, SlotComposer composer, Object value) {
        ed0.U(setter, composer, value);
    }

    /** kotlinx JsonObjectBuilder.put(key, Boolean): JsonPrimitive(value), JsonNull for null. */
    public static ur0 putBoolean(JsonObjectBuilder builder, String key, Boolean value) {
        return builder.put(value == null ? JsonNull.INSTANCE : new JsonFlag(value, false), key);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
