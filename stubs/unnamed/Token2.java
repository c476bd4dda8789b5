// Stand-in for androidx.compose.ui.semantics.SemanticsNode (scrambled name Token2).
package unnamed;

/**
 * A semantics node as the accessibility code reads it: its own (unmerged) configuration, read
 * under two names.
 */
public class Token2 {
    public final SlotTable2 semantics;
    public final SlotTable2 configuration;

    public Token2(SlotTable2 configuration) {
        this.semantics = configuration;
        this.configuration = configuration;
    }
}
