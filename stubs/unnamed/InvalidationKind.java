// Stand-in for the kind of a Compose layout-node invalidation (androidx.compose.ui.node; scrambled name InvalidationKind).
package unnamed;

/**
 * What a node needs again: measuring or placing, each either for the main pass or for the
 * lookahead pass (which falls back to the main pass when the node has no lookahead root).
 * The order is the dispatch order of CompatBuilder.dispatch.
 */
public enum InvalidationKind {
    MEASURE,
    LAYOUT,
    LOOKAHEAD_MEASURE,
    LOOKAHEAD_LAYOUT
}
