// Stand-in for a data-class hashCode step R8 outlined (scrambled name HashOutlines).
package unnamed;

/** (hash + hash of the value) * multiplier. */
public final class HashOutlines {
    private HashOutlines() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
