// Stand-in for a data-class hashCode step R8 outlined (scrambled name HashUtils).
package unnamed;

/** (hash + hash of the value) * multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
