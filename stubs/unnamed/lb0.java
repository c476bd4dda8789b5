// Stand-in for a kotlin/Play-services static helper grab-bag (R8 name lb0).
package unnamed;

public final class lb0 {
    private lb0() {
    }

    /** createSetBuilder(). */
    public static c92 j() {
        return new c92();
    }

    /** Objects.equal(a, b). */
    public static boolean o(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
