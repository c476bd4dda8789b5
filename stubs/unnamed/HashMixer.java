// Stand-in for the data-class hashCode steps R8 outlined (scrambled name HashMixer).
package unnamed;

/** One hashCode step each: (hash + hash of the value) * multiplier. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
