/*
 * Bundles the text, selection, editor-config and keyboard state objects into one value. The
 * constructor only stores the four references and performs no copying or null checks.
 */
package unnamed;

public final class ComposeDependencies {
    public final TextState textState;
    public final SelectionState selectionState;
    public final EditorConfig editorConfig;
    public final KeyboardState keyboardState;

    public ComposeDependencies(TextState textState, SelectionState selectionState, EditorConfig editorConfig, KeyboardState keyboardState) {
        this.textState = textState;
        this.selectionState = selectionState;
        this.editorConfig = editorConfig;
        this.keyboardState = keyboardState;
    }
}
