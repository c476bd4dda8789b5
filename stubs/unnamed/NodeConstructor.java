// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's type, a kotlin Function0 (scrambled name NodeConstructor).
package unnamed;

import kotlin.jvm.functions.Function0;

/** The node factory handed to the composer's createNode (k); NodeFactory.CONSTRUCTOR is one. */
public interface NodeConstructor<R> extends Function0<R> {
}
