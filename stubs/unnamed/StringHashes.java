// Stand-in for a data-class hashCode step R8 outlined (scrambled name StringHashes).
package unnamed;

/** (hash + hash of the value) * multiplier. */
public final class StringHashes {
    private StringHashes() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
