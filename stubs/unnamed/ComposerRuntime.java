// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (scrambled name ComposerRuntime).
package unnamed;

/** The ComposeUiNode companion object (instance); its factory and setters are in ComposerKeys. */
public final class ComposerRuntime {
    public static final ComposerRuntime instance = new ComposerRuntime();

    private ComposerRuntime() {
    }
}
