// Stand-in for a scope (R8 name nu0) that is closed by a() after its block ran.
package unnamed;

public interface nu0 {
    void a();
}
