// Stand-in for static constants R8 merged under one name (ColorConstants): here
// androidx.compose.ui.graphics.TransformOrigin.Center (JsonValidator's graphics-layer modifiers).
// VpnSetupTask kind 6 reads b (a colour space) and c (a colour) from the same name.
package unnamed;

public final class ColorConstants {
    /** TransformOrigin.Center: pivot fractions 0.5 and 0.5, packed as two floats (x high, y low). */
    public static final long CENTER = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 4294967295L);

    /** The colour space a colour animation converts in (VpnSetupTask kind 6): sRGB. */
    public static final ColorSpaceRef b = ColorSpaceRef.SRGB;

    /**
     * The colour VpnSetupTask kind 6 passes as the animation's visibility threshold.
     * Not in the source: which colour; Color.Unspecified (16L, the unset colour that file tests for) is used.
     */
    public static final long c = 16L;

    private ColorConstants() {
    }
}
