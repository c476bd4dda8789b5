// Stand-in for androidx.compose.ui.text.style.TextDecoration (scrambled name DecorationValue).
package unnamed;

/** Bit 1 underline, bit 2 line-through. */
public final class DecorationValue {
    public static final DecorationValue NONE = new DecorationValue(0);

    public final int mask;

    public DecorationValue(int mask) {
        this.mask = mask;
    }
}
