// Stand-in for androidx.compose.ui.semantics.SemanticsOwner (scrambled name NodeTree).
package unnamed;

/** The semantics tree of a composition; AutofillFocusTracker only keeps a reference to it. */
public final class NodeTree {
}
