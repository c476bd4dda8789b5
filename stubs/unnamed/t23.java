// Stand-in for javax.inject.Provider as dagger's DoubleCheck wraps it (R8 name t23).
package unnamed;

/** Gives an instance on each call to a(). */
public interface t23 {
    Object a();
}
