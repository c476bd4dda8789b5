// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode (scrambled name LocalValueScope).
package unnamed;

/** A modifier node that reads composition locals at its place in the composition. */
public interface LocalValueScope {
    /** The value of local where the node is composed (its default where none is provided). */
    Object currentValueOf(Object local);
}
