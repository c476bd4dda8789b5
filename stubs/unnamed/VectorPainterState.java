// Stand-in for androidx.compose.ui.graphics.vector.VectorPainter (scrambled name VectorPainterState).
package unnamed;

/** Paints an image vector's render tree: its intrinsic size and auto-mirroring are states. */
public final class VectorPainterState {
    public final cm1 size = b31.M(null);
    public final cm1 autoMirror = b31.M(Boolean.FALSE);
    public final VectorRootState vectorState;

    public VectorPainterState(VectorBuilder root) {
        this.vectorState = new VectorRootState(root);
    }
}
