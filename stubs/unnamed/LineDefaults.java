// Stand-in for androidx.compose.material3.DividerDefaults (scrambled name LineDefaults).
package unnamed;

public final class LineDefaults {
    private LineDefaults() {
    }

    /** DividerDefaults.Thickness: 1 dp. */
    public static final float THICKNESS = 1.0f;
}
