// Stand-in for a function of a semantics configuration (R8 name gp0).
package unnamed;

public interface gp0 {
    Object a(Object config);
}
