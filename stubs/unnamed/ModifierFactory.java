// Stand-in for androidx.compose.foundation.layout.SizeKt / PaddingKt and the semantics modifier,
// merged under one scrambled name (ModifierFactory); DEFAULT and b are Modifier.Companion.
package unnamed;

/** Size, fill and semantics modifiers; sizes in dp. */
public final class ModifierFactory {
    /** Modifier.Companion. */
    public static final pa1 DEFAULT = pa1.a;
    /** Modifier.Companion, as GalbeMexScreenContent spells it. */
    public static final pa1 b = pa1.a;

    private ModifierFactory() {
    }

    private static CombinedModifier add(Composer2 modifier, int kind, float a, float b, float c, float d, Object value) {
        return CombinedModifier.with(modifier, kind, a, b, c, d, value);
    }

    /** fillMaxWidth(fraction). */
    public static CombinedModifier b(Composer2 modifier, float fraction) {
        return add(modifier, CombinedModifier.Element.FILL_WIDTH, fraction, Float.NaN, Float.NaN, Float.NaN, null);
    }

    public static CombinedModifier fillWidth(Composer2 modifier, float fraction) {
        return b(modifier, fraction);
    }

    public static CombinedModifier withFraction(Composer2 modifier, float fraction) {
        return b(modifier, fraction);
    }

    /** fillMaxWidth(fraction) with its defaults mask: bit 1 means fraction 1. */
    public static CombinedModifier fill(Composer2 modifier, float fraction, int defaults) {
        return b(modifier, (defaults & 1) != 0 ? 1.0f : fraction);
    }

    /** size(size): width and height. */
    public static CombinedModifier f(Composer2 modifier, float size) {
        return add(modifier, CombinedModifier.Element.SIZE, size, size, Float.NaN, Float.NaN, null);
    }

    public static CombinedModifier size(Composer2 modifier, float size) {
        return f(modifier, size);
    }

    /** size(size) on the modifier given second (SharedHandlers calls it size first). */
    public static CombinedModifier create(float size, Composer2 modifier) {
        return f(modifier, size);
    }

    public static CombinedModifier width(Composer2 modifier, float width) {
        return add(modifier, CombinedModifier.Element.SIZE, width, Float.NaN, Float.NaN, Float.NaN, null);
    }

    public static CombinedModifier height(Composer2 modifier, float height) {
        return add(modifier, CombinedModifier.Element.SIZE, Float.NaN, height, Float.NaN, Float.NaN, null);
    }

    /** height(length): the gap a Spacer leaves in a column. */
    public static CombinedModifier length(Composer2 modifier, float length) {
        return height(modifier, length);
    }

    /** widthIn(max = maxWidth). */
    public static CombinedModifier limit(Composer2 modifier, float maxWidth) {
        return add(modifier, CombinedModifier.Element.SIZE_IN, Float.NaN, Float.NaN, maxWidth, Float.NaN, null);
    }

    /**
     * sizeIn(minWidth, minHeight, maxWidth, maxHeight) with its defaults mask (bit 1 minWidth, 2
     * minHeight, 4 maxWidth, 8 maxHeight: a set bit means "not given").
     */
    public static CombinedModifier withSize(Composer2 modifier, float minWidth, float minHeight, float maxWidth,
            float maxHeight, int defaults) {
        return add(modifier, CombinedModifier.Element.SIZE_IN,
                (defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight,
                (defaults & 4) != 0 ? Float.NaN : maxWidth, (defaults & 8) != 0 ? Float.NaN : maxHeight, null);
    }

    /** semantics(mergeDescendants, properties): kept in the chain; the stand-in reads none of it. */
    public static CombinedModifier create(Composer2 modifier, boolean mergeDescendants, ActivityLog properties) {
        return add(modifier, CombinedModifier.Element.OTHER, mergeDescendants ? 1f : 0f, Float.NaN, Float.NaN, Float.NaN,
                properties);
    }
}
