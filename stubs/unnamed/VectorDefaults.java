// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (scrambled name VectorDefaults).
package unnamed;

/** DefaultFillType = PathFillType.NonZero (0). */
public final class VectorDefaults {
    public static final int fillType = 0;

    private VectorDefaults() {
    }
}
