// Stand-in for androidx.compose.runtime.Composer (scrambled name rh0).
package unnamed;

/** The composer under another of its scrambled names; every member is in SlotComposer. */
public abstract class rh0 extends UiComposer {
    protected rh0(Object rootNode, MapBuilder rootLocals) {
        super(rootNode, rootLocals);
    }
}
