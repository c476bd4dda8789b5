// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver as the text-handle semantics
// blocks see it (scrambled name HandleInfoReceiver; TimedActionLambda kind 3, SuspendingModifier).
package unnamed;

/** Where a semantics block writes a property: onResult(key, value) sets it. */
public interface HandleInfoReceiver {
    void onResult(Object key, Object value);
}
