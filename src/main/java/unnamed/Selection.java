/*
 * Holds an immutable selection from a start point to an end point, plus a flag for crossed
 * handles, with value equality and a Kotlin-style copy helper.
 */
package unnamed;

public final class Selection {
    public final SelectionPoint start;
    public final SelectionPoint end;
    public final boolean handlesCrossed;

    public Selection(SelectionPoint start, SelectionPoint end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    public static Selection copy$default(Selection selection, SelectionPoint start, SelectionPoint end, boolean handlesCrossed, int mask) {
        // Bit 0 of mask keeps the old start and bit 1 keeps the old end. Mask 3 keeps both, so
        // only handlesCrossed can change. handlesCrossed is always taken from the argument.
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        // Throws NullPointerException when selection is null, even when mask is 0.
        selection.getClass();
        return new Selection(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        // The points are compared through safeEquals, and the flag is compared by value.
        if (!ComposeInternals.safeEquals(this.start, selection.start) || !ComposeInternals.safeEquals(this.end, selection.end) || this.handlesCrossed != selection.handlesCrossed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (start.hashCode() * 31 + end.hashCode()) * 31 plus Boolean.hashCode, which
        // is 1231 for true and 1237 for false. Both points must be non-null.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        SelectionPoint startPoint = this.start;
        SelectionPoint endPoint = this.end;
        boolean crossed = this.handlesCrossed;
        StringBuilder sb = new StringBuilder("Selection(start=");
        sb.append(startPoint);
        sb.append(", end=");
        sb.append(endPoint);
        sb.append(", handlesCrossed=");
        sb.append(crossed);
        sb.append(")");
        return sb.toString();
    }
}
