// Stand-in for a data-class hashCode step R8 outlined (scrambled name HashCombiner).
package unnamed;

/** (hash + hash of the value) * multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
