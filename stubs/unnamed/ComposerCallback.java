// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's type, a kotlin Function0 (scrambled name ComposerCallback).
package unnamed;

import kotlin.jvm.functions.Function0;

/** The node factory handed to the composer's createNode (k); NodeFactory.CONSTRUCTOR is one. */
public interface ComposerCallback<R> extends Function0<R> {
}
