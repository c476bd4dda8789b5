// Stand-in for kotlinx.coroutines.NodeList (scrambled name Overlay).
package unnamed;

/** The list of completion handlers of a job state; the states here keep none (EmptyState returns null). */
public final class Overlay {
    private Overlay() {
    }
}
