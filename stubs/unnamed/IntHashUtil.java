// Stand-in for a data-class hashCode step R8 outlined (scrambled name IntHashUtil).
package unnamed;

/** (hash + value) * multiplier. */
public final class IntHashUtil {
    private IntHashUtil() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
