// Stand-in for androidx.compose.ui.text.style.LineBreak, boxed (scrambled name LineBreakValue).
package unnamed;

/** The packed value, boxed so that a discrete lerp can pick one side. */
public final class LineBreakValue {
    public final int value;

    public LineBreakValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineBreakValue && ((LineBreakValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
