// Stand-in for androidx.compose.ui.ComposedModifier (scrambled name DelegatingValue): a modifier element
// that must be materialized in a composition before use (DrawPhase 14 tests for it).
package unnamed;

public interface DelegatingValue extends ValueAdapter {
}
