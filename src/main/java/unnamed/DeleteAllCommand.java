/*
 * Edit command that replaces the whole buffer text, from 0 to its length, with an empty string.
 * All instances are equal and share one hash taken from the class reference.
 */
package unnamed;

public final class DeleteAllCommand implements TextEditCommand {
    @Override
    public final void execute(EditingBuffer buffer) {
        buffer.replace(0, buffer.textField.length(), "");
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.of(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
