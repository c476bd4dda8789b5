// Stand-in for androidx.compose.runtime.Composer (scrambled name UiComposer).
package unnamed;

/** The composer under another of its scrambled names; every member is in SlotComposer. */
public abstract class UiComposer extends SlotComposer {
    protected UiComposer(Object rootNode, MapBuilder rootLocals) {
        super(rootNode, rootLocals);
    }
}
