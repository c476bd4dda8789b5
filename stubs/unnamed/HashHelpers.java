// Stand-in for a data-class hashCode step R8 outlined (scrambled name HashHelpers).
package unnamed;

/** (hash + hash of the value) * multiplier. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
