// Stand-in for static constants R8 merged under one name (ColorConstants): here
// androidx.compose.ui.graphics.TransformOrigin.Center (JsonValidator's graphics-layer modifiers).
// VpnSetupTask reads b (a colour space) and c (a colour) from the same name: not written here.
package unnamed;

public final class ColorConstants {
    /** TransformOrigin.Center: pivot fractions 0.5 and 0.5, packed as two floats (x high, y low). */
    public static final long CENTER = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 4294967295L);

    private ColorConstants() {
    }
}
