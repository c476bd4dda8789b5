// Stand-in for kotlin.Unit (scrambled name UnitResult).
package unnamed;

/** The single "no value" result under another of its scrambled names. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
