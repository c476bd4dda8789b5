// Stand-in for kotlin.Unit (scrambled name UnitValue).
package unnamed;

/** The single "no value" result under another of its scrambled names. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
