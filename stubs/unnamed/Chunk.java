// Stand-in for androidx.compose.runtime.DerivedStateObserver (scrambled name Chunk), the element type of ComposerPools' recycled buffer.
package unnamed;

/** An observer of derived-state calculations; callers only make empty arrays of it so far. */
public interface Chunk {
}
