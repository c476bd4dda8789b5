// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (scrambled name ComposerNodeHolder).
package unnamed;

/** The ComposeUiNode companion object (d); its factory and setters are in ComposerKeys. */
public final class ComposerNodeHolder {
    public static final ComposerNodeHolder d = new ComposerNodeHolder();

    private ComposerNodeHolder() {
    }
}
