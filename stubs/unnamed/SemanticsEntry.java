// Stand-in for androidx.compose.ui.semantics.SemanticsNode as DrawPhase reads it (scrambled name SemanticsEntry).
package unnamed;

/** A semantics node: its configuration. */
public interface SemanticsEntry {
    SemanticsConfig getConfiguration();
}
