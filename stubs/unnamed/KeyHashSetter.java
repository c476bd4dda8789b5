// Stand-in for the type of a ComposeUiNode.Companion setter, a kotlin Function2 (scrambled name KeyHashSetter).
package unnamed;

import kotlin.jvm.functions.Function2;

/** A node property setter (node, value); the instances are ComposeNodeSetter. */
public interface KeyHashSetter {
}
