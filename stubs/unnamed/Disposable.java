// Stand-in for kotlinx.coroutines.DisposableHandle / a disposable handle (scrambled name Disposable).
package unnamed;

public interface Disposable {
    void dispose();
}
