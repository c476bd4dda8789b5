// Stand-in for an R8 outline of Kotlin data-class hashCode steps (scrambled name vr1).
package unnamed;

/** One step of a data class's hashCode: (hash + hash of the next property) * multiplier. */
public final class vr1 {
    private vr1() {
    }

    public static int a(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int a(int hash, int multiplier, int value) {
        return (hash + value) * multiplier;
    }

    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
