// Stand-in for kotlinx.coroutines.Incomplete (scrambled name CompletionState).
package unnamed;

/** A job state before completion: whether it is active, and its list of handlers (if any). */
public interface CompletionState {
    boolean isActive();

    Overlay getOverlay();
}
