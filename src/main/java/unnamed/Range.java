/*
 * Holds an item with an int start, an int end and a string tag, rejecting start greater than end
 * on construction. Equality and hashing cover all four fields.
 */
package unnamed;

/**
 * A range from start to end that carries an item and a tag.
 */
public final class Range {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Checked after the fields are assigned: start equal to end passes, while start 5 with end
        // 3 fails.
        if (!(start <= end)) {
            ArgumentErrors.fail("Reversed range is not supported");
        }
    }

    public Range(int start, int end, Object item) {
        // The tag defaults to the empty string.
        this(start, end, item, "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Range)) {
            return false;
        }
        Range that = (Range) other;
        if (!ComposeInternals.safeEquals(this.item, that.item)) {
            return false;
        }
        if (this.start != that.start) {
            return false;
        }
        if (this.end != that.end) {
            return false;
        }
        if (!ComposeInternals.safeEquals(this.tag, that.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        // The item's hash times 31 is combined with start, then end, through combineIntHash, and
        // the tag's hash is added; tag is dereferenced directly, so it must be non-null here.
        int hash = ((item == null ? 0 : item.hashCode()) * 31);
        hash = ResourceUtils.combineIntHash(start, hash, 31);
        hash = ResourceUtils.combineIntHash(end, hash, 31);
        hash = hash + this.tag.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + start + ", end=" + end + ", tag=" + this.tag + ")";
    }
}
