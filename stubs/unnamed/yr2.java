// Stand-in for kotlin.Unit (scrambled name yr2).
package unnamed;

/** The single "no value" result; a is the instance. */
public final class yr2 {
    public static final yr2 a = new yr2();

    private yr2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
