/*
 * Describes a scroll axis through two suppliers for the current and maximum value, read only when
 * printed. toString therefore shows their values at that moment, with reverseScrolling always
 * false.
 */
package unnamed;

public final class ScrollAxisRange {
    public final Action value;
    public final Action maxValue;

    public ScrollAxisRange(Action action, Action action2) {
        this.value = action;
        this.maxValue = action2;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
