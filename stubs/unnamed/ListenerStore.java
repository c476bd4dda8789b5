// Stand-in for the text context menu state (scrambled name ListenerStore) that the context menu area and
// its menu share (DispatchingLambda kinds 4 and 5, VpnSetupTask's menu container).
// ComposeLambda.buildTextActions reads it as the text field's selection manager (isEditable, getTextChunk,
// selection, source, menuHost): those members are below.
package unnamed;

/** Whether the context menu is open. */
public class ListenerStore {
    public boolean open;

    // ---- the text field selection manager role (ComposeLambda.buildTextActions) ----

    /** Whether the field can be edited. */
    public boolean editable;
    /** The field's text, or null. */
    public ChunkHolder textChunk;
    /** The field's selection, or null. */
    public SelectionRange selection;
    /** The offset mapping from the field's text to the shown text. */
    public Source source;
    /** The platform menu host, or null. */
    public MenuHost menuHost;

    public boolean isEditable() {
        return editable;
    }

    public ChunkHolder getTextChunk() {
        return textChunk;
    }
}
