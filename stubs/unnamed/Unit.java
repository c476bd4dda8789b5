// Stand-in for kotlin.Unit (scrambled name Unit).
package unnamed;

/** The single "no value" result under another of its scrambled names. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /** The same instance as INSTANCE, as some callers spell it. */
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
