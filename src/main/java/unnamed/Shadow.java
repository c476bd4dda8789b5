/*
 * An immutable drop shadow made of a packed color, a packed Offset and a blur radius, with a
 * shared None constant. equals compares the color through ColorMath.equalsColor, the offset
 * through Offset.equals and the radius with ==. hashCode combines the same three fields in that
 * order.
 */
package unnamed;

public final class Shadow {

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;

        if(!(other instanceof Shadow)) return false;

        Shadow other0 = (Shadow)other;
        int stable = ColorValue.STABLE;
        return ColorMath.equalsColor(color, other0.color) && Offset.equals(offset, other0.offset) && blurRadius == other0.blurRadius;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.STABLE;
        int result = ResourceUtils.mixHash(Long.hashCode(color) * 31, 31, offset);
        return Float.hashCode(blurRadius) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Shadow(color=");
        ResourceUtils.appendColor(color, builder, ", offset=");
        // The result reads Shadow(color=..., offset=..., blurRadius=...), with the blur radius
        // appended as a float and closed by ')'.
        return ResourceUtils.finishWithFloat(builder.append(Offset.toString(offset)).append(", blurRadius="), blurRadius, ')');
    }

    static {
        // opaque black (ARGB 0xFF000000), no offset, no blur
        None = new Shadow(GalbeMexUi.shiftLongLeft(4278190080L), 0L, 0.0f);
    }

    public static final Shadow None;


    public final long color;
    public final long offset;
    public final float blurRadius;

}
