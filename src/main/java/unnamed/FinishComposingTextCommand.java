/*
 * Text edit command that ends composition by setting the buffer's composition start and end to -1;
 * it changes nothing else in the buffer.
 */
package unnamed;

public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public final void apply(EditingBuffer editingBuffer) {
        editingBuffer.compositionStart = -1;
        editingBuffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality is by type alone, so any two instances are equal, and hashCode comes from the
        // class reference to stay consistent with that.
        return object instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.of(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
