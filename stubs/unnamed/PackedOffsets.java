// Stand-in for androidx.compose.ui.geometry.Offset's companion as packFloats touches it (scrambled name PackedOffsets).
package unnamed;

public final class PackedOffsets {
    /** Read by MiscUtils.packFloats (companion access; the value is unused). */
    public static final int SENTINEL = 0;

    private PackedOffsets() {
    }
}
