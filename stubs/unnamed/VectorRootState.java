// Stand-in for androidx.compose.ui.graphics.vector.VectorComponent (scrambled name VectorRootState).
package unnamed;

/** The vector's root render state: its tint filter and viewport size (states) and its name. */
public final class VectorRootState {
    public final VectorBuilder root;
    public final cm1 tintFilter = b31.M(null);
    public final cm1 viewportSize = b31.M(null);
    public String name = "";

    public VectorRootState(VectorBuilder root) {
        this.root = root;
    }
}
