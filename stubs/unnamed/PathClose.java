// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (scrambled name PathClose).
package unnamed;

/** The close command of vector path data. */
public final class PathClose {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
    }

    @Override
    public String toString() {
        return "Close";
    }
}
