// Stand-in for a data-class hashCode step R8 outlined (scrambled name LongHashMixer).
package unnamed;

/** (hash + hash of the value) * multiplier. */
public final class LongHashMixer {
    private LongHashMixer() {
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
