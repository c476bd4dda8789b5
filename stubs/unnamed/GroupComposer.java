// Stand-in for androidx.compose.runtime.Composer (scrambled name GroupComposer).
package unnamed;

/** The composer under another of its scrambled names; every member is in SlotComposer. */
public abstract class GroupComposer extends LocalReader {
    protected GroupComposer(Object rootNode, MapBuilder rootLocals) {
        super(rootNode, rootLocals);
    }
}
