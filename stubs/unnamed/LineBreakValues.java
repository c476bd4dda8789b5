// Stand-in for androidx.compose.ui.text.style.LineBreak.Companion (scrambled name LineBreakValues).
package unnamed;

public final class LineBreakValues {
    /** LineBreak.Simple: strategy simple (1), strictness normal (3), word break default (1), packed a byte each. */
    public static final int DEFAULT = 1 | (3 << 8) | (1 << 16);

    private LineBreakValues() {
    }
}
