// Stand-in for androidx.compose.runtime.State (scrambled name CoroutineScopeHolder), as MiscUtils holds
// rememberUpdatedState's result and a remembered mutable state.
package unnamed;

/** A value the composition reads; StateHolder is one. */
public interface CoroutineScopeHolder {
    Object getValue();
}
