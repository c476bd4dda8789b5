// Stand-in for kotlin data-class helpers (hashCode steps, toString builders) under the scrambled name Outlines (an R8 merge target of statics).
package unnamed;

public final class Outlines {
    private Outlines() {
    }

    /** One data-class hashCode step: (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return InlineHelpers.hashInt(value, hash, multiplier);
    }

    /** One data-class hashCode step for a long field: (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return InlineHelpers.hashLong(hash, multiplier, value);
    }

    /** The five pieces joined, as the start of a data-class toString. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return ResourceUtils.builderOf(a, b, c, d, e);
    }
}
