// Stand-in for the node type (scrambled name TrackedNode) that ReferenceWatcher looks for among semantics values; compared by identity only.
package unnamed;

/** A node ReferenceWatcher matches by identity; callers use no members. */
public class TrackedNode {
}
