// Stand-in for androidx.compose.runtime.Composer (scrambled name Composer).
package unnamed;

/** The composer under another of its scrambled names; every member is in SlotComposer. */
public abstract class Composer extends rh0 {
    protected Composer(Object rootNode, MapBuilder rootLocals) {
        super(rootNode, rootLocals);
    }
}
