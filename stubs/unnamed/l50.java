// Stand-in for a modifier node (R8 name l50) that a traversal visits; f is its node, u/t the current child and state.
package unnamed;

public abstract class l50 {
    /** The node: s tells whether it is attached. */
    public ra1 f;
    /** The child last visited, and its state. */
    public l50 u;
    public Object t;

    /** Runs block on each descendant of this node. */
    public abstract void traverseDescendants(ug0 block);
}
