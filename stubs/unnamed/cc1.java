// Stand-in for a set of rulers (R8 name cc1).
package unnamed;

public class cc1 {
}
