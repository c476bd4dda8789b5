// Stand-in for the value a traversable modifier node hands down to the nodes of its subtree (R8 name ew2).
package unnamed;

public interface ew2 {
}
