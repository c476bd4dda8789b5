// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (scrambled name SemanticsNodeEntry).
package unnamed;

/** A semantics node of the current tree, as the content capture manager keeps it. */
public final class SemanticsNodeEntry {
    public final Node node;

    public SemanticsNodeEntry(Node node) {
        this.node = node;
    }

    /** The semantics node: its semantics info, which holds its own (unmerged) configuration. */
    public static final class Node {
        public final Info semanticsInfo;

        public Node(Info semanticsInfo) {
            this.semanticsInfo = semanticsInfo;
        }
    }

    public static final class Info {
        public final SemanticsConfig config;

        public Info(SemanticsConfig config) {
            this.config = config;
        }
    }
}
