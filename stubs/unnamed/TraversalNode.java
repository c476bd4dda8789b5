// Stand-in for a traversable modifier node as a traversal visitor sees it (its active flag).
package unnamed;

public class TraversalNode implements TraversableNode {
    /** True while the node takes part (e.g. is attached and interested). */
    public boolean active;
}
