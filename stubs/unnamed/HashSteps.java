// Stand-in for a data-class hashCode step R8 outlined (scrambled name HashSteps).
package unnamed;

/** (hash + hash of the value) * multiplier. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int addString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
