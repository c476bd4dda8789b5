// Stand-in for kotlinx.coroutines.CancellableContinuation as resumed with an error (R8 name lm).
package unnamed;

public interface lm {
    /** resumeWith(failure). */
    void k(Throwable error);
}
