// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (R8 name f82).
package unnamed;

/** Receives semantics properties: b(key, value) sets the value under the key. */
public interface f82 {
    void b(AccessibilityKey key, Object value);
}
