// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (scrambled name SemanticsReceiver).
package unnamed;

/** Where a semantics block writes its properties. */
public interface SemanticsReceiver {
    void set(Object key, Object value);
}
