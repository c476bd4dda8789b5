/*
 * A foreground style made from one packed long color. The constructor rejects the unspecified
 * value, color and alpha are both read from that long, and there is no brush. Equality compares
 * the long through ColorMath.sameValue, and hashing uses Long.hashCode of the same long.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // 16L is the unspecified color value.
        if (value == 16L) {
            Assertions.illegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }

    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return ColorValues.alpha(this.value);
    }

    @Override
    public final BrushStyle getBrush() {
        // Returns null because this style is a plain color with no brush behind it.
        return null;
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorValues.toDisplayString(this.value) + ')';
    }

    @Override
    public final int hashCode() {
        int stable = ColorValues.STABLE;
        return Long.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorStyle)) {
            return false;
        } else {
            long otherValue = ((ColorStyle) other).value;
            int stable = ColorValues.STABLE;
            return ColorMath.sameValue(this.value, otherValue);
        }
    }
}
