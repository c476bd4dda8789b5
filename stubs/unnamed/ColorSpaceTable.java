// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces (scrambled name ColorSpaceTable).
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceTable {
    private ColorSpaceTable() {
    }

    /** ColorSpaces.Srgb. */
    public static final ColorSpace SRGB = ColorSpace.get(ColorSpace.Named.SRGB);
}
