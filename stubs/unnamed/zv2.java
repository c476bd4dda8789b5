// Stand-in for the element type of fo0's session list (R8 name zv2).
package unnamed;

public interface zv2 {
}
