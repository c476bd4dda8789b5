// Stand-in for a node (R8 name sj0) with a draw block i(canvas, layer).
package unnamed;

public class sj0 {
    public yg0 i;
}
