// Stand-in for androidx.compose.runtime.Composer (scrambled name ComposerState).
package unnamed;

/** The composer under another of its scrambled names; every member is in SlotComposer. */
public abstract class ComposerState extends rh {
    protected ComposerState(Object rootNode, MapBuilder rootLocals) {
        super(rootNode, rootLocals);
    }
}
