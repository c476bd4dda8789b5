// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's type, a kotlin Function0 (scrambled name wt).
package unnamed;

import kotlin.jvm.functions.Function0;

/** The node factory handed to the composer's createNode (k); NodeFactory.CONSTRUCTOR is one. */
public interface wt<R> extends Function0<R> {
}
