// Stand-in for androidx.compose.runtime.RecomposeScopeImpl as the snapshot observer's scope map tests it (scrambled name ObservedScope).
package unnamed;

/** A scope recorded as a reader; invalid once it has left the composition. */
public interface ObservedScope {
    boolean isValid();
}
