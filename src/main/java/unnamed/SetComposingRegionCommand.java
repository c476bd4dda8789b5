/*
 * Implements a text edit command that replaces the buffer's composing region with the range
 * between start and end, clamped to the text. It also provides value equality and a readable
 * string form.
 */
package unnamed;

public final class SetComposingRegionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.TextEditCommand
    public final void apply(EditingBuffer editingBuffer) {
        boolean hasComposition;
        if (editingBuffer.compositionStart != -1) {
            hasComposition = true;
        } else {
            hasComposition = false;
        }
        TextBuffer textBuffer = editingBuffer.text;
        // Any existing composition is dropped first, so an empty range leaves no composition at
        // all.
        if (hasComposition) {
            editingBuffer.compositionStart = -1;
            editingBuffer.compositionEnd = -1;
        }
        // Both ends are clamped into 0..length and may arrive reversed. With length 5, start 7 and
        // end 2 clamp to 5 and 2 and give setComposition(2, 5). Start 3 and end 3 set nothing.
        int clampedStart = FloatArrays.clamp(this.start, 0, textBuffer.length());
        int clampedEnd = FloatArrays.clamp(this.end, 0, textBuffer.length());
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                editingBuffer.setComposition(clampedStart, clampedEnd);
            } else {
                editingBuffer.setComposition(clampedEnd, clampedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        if (this.start != setComposingRegionCommand.start || this.end != setComposingRegionCommand.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For start 1 and end 2 this gives 33.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return ResourceUtils.appendIntAndChar(sb, this.end, ')');
    }
}
