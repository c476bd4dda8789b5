// Stand-in for kotlin.Unit (scrambled name VoidResult).
package unnamed;

/** The single "no value" result under another of its scrambled names. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
