// Stand-in for kotlin.ranges.ClosedFloatRange (a ClosedFloatingPointRange<Float>; scrambled name ValueRange).
package unnamed;

/** The closed range start..endInclusive of floats; the no-argument form is 0..0 (an indeterminate progress range). */
public final class ValueRange {
    public final float start;
    public final float endInclusive;

    public ValueRange() {
        this(0.0f, 0.0f);
    }

    public ValueRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean isEmpty() {
        return !(start <= endInclusive);
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueRange)) {
            return false;
        }
        ValueRange range = (ValueRange) other;
        return (isEmpty() && range.isEmpty()) || (start == range.start && endInclusive == range.endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
