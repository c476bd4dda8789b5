// Stand-in for androidx.compose.runtime.Composer (scrambled name rh).
package unnamed;

/** The composer under another of its scrambled names; every member is in SlotComposer. */
public abstract class rh extends Composer {
    protected rh(Object rootNode, MapBuilder rootLocals) {
        super(rootNode, rootLocals);
    }
}
