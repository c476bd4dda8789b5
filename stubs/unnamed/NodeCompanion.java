// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (scrambled name NodeCompanion).
package unnamed;

/** The ComposeUiNode companion object (INSTANCE); its factory and setters are in ComposerKeys. */
public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();

    private NodeCompanion() {
    }
}
