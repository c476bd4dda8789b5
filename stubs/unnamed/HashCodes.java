// Stand-in for the data-class hashCode steps R8 outlined (scrambled name HashCodes).
package unnamed;

/** One hashCode step each: (hash + hash of the value) * multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
