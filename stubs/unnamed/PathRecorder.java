// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (scrambled name PathRecorder).
package unnamed;

import java.util.ArrayList;

/** Records path commands as {@link Node}s in nodes (the path data of a vector path). */
public final class PathRecorder {
    public static final int MOVE_TO = 0;
    public static final int LINE_TO = 1;
    public static final int CLOSE = 2;

    /** A recorded command: kind and its end point (none for CLOSE). */
    public static final class Node {
        public final int kind;
        public final float x;
        public final float y;

        public Node(int kind, float x, float y) {
            this.kind = kind;
            this.x = x;
            this.y = y;
        }
    }

    public final ArrayList<Node> nodes;

    /** capacity: the expected number of commands. */
    public PathRecorder(int capacity) {
        nodes = new ArrayList<>(capacity);
    }

    public PathRecorder moveTo(float x, float y) {
        nodes.add(new Node(MOVE_TO, x, y));
        return this;
    }

    public PathRecorder lineTo(float x, float y) {
        nodes.add(new Node(LINE_TO, x, y));
        return this;
    }

    public PathRecorder close() {
        nodes.add(new Node(CLOSE, 0f, 0f));
        return this;
    }
}
