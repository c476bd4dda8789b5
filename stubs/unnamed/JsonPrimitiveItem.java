// Stand-in for kotlinx.serialization.json.JsonPrimitive (scrambled name JsonPrimitiveItem).
package unnamed;

/**
 * A JSON primitive: its content as written and whether it was a quoted string. The other
 * JsonPrimitive names (ns0, JsonPrimitive, JsonScalar) extend it; literals and the null element
 * are its concrete kinds.
 */
public abstract class JsonPrimitiveItem extends ur0 {
    final String text;
    final boolean quoted;

    JsonPrimitiveItem(String text, boolean quoted) {
        this.text = text;
        this.quoted = quoted;
    }

    /** The content without quotes: the string's characters, or the literal as written. */
    public String getContent() {
        return text;
    }

    /** True for a quoted JSON string. */
    public boolean isString() {
        return quoted;
    }

    @Override
    void appendTo(StringBuilder out) {
        if (quoted) {
            appendQuoted(out, text);
        } else {
            out.append(text);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsonPrimitiveItem) || other instanceof JsonNullItem || this instanceof JsonNullItem) {
            return false;
        }
        JsonPrimitiveItem that = (JsonPrimitiveItem) other;
        return quoted == that.quoted && text.equals(that.text);
    }

    @Override
    public int hashCode() {
        return 31 * Boolean.hashCode(quoted) + text.hashCode();
    }
}
