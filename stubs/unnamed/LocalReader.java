// Stand-in for androidx.compose.runtime.Composer (scrambled name LocalReader).
package unnamed;

/** The composer under another of its scrambled names; every member is in SlotComposer. */
public abstract class LocalReader extends ComposerState {
    protected LocalReader(Object rootNode, MapBuilder rootLocals) {
        super(rootNode, rootLocals);
    }
}
