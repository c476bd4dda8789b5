// Stand-in for androidx.compose.runtime.Applier (scrambled name NodeApplier).
package unnamed;

/** Applies node changes; up() moves back to the parent of the current node. */
public interface NodeApplier {
    void up();
}
