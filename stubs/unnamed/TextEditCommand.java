// Stand-in for androidx.compose.ui.text.input.EditCommand (scrambled name TextEditCommand).
package unnamed;

/**
 * An edit applied to an EditingBuffer. The implementors name the method apply or execute; each
 * overrides one, and the other forwards to it.
 */
public interface TextEditCommand {
    default void apply(EditingBuffer editingBuffer) {
        execute(editingBuffer);
    }

    default void execute(EditingBuffer editingBuffer) {
        apply(editingBuffer);
    }
}
