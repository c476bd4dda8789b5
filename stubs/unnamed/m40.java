// Stand-in for kotlinx.coroutines.DisposableHandle (R8 name m40).
package unnamed;

/** A registration that a() (dispose) removes. */
public interface m40 {
    void a();
}
