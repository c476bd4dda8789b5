// Stand-in for kotlinx.coroutines.DisposableHandle (scrambled name CancelHandle).
package unnamed;

/** DisposableHandle under another name: a() removes the registration. */
public interface CancelHandle extends m40 {
}
