// Stand-in for a traversable modifier node that passes its own value (u) down its subtree and keeps
// the value it received (t) (R8 name mo0).
package unnamed;

public class mo0 implements wn2 {
    /** The value this node received from its ancestor. */
    public ew2 t;
    /** This node's own value, handed to the nodes below it. */
    public ew2 u;
    /** Number of times the received value changed. */
    public int changes;

    /** Called after t changed. */
    public void N0() {
        changes++;
    }
}
