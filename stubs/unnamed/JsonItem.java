// Stand-in for kotlinx.serialization.json.JsonElement (scrambled name JsonItem).
package unnamed;

/**
 * Root of the folded JSON element tree. Every element the parser or the builders make is one;
 * the other names of JsonElement (JsonElement, ur0) extend it.
 */
public abstract class JsonItem {
    /** The element serializer, as kotlinx's JsonElement.Companion.serializer(). */
    public static final SerializerProvider Companion = new SerializerProvider();

    JsonItem() {
    }

    /** Appends this element as compact JSON, as kotlinx's toString prints it. */
    abstract void appendTo(StringBuilder out);

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        appendTo(out);
        return out.toString();
    }

    /** kotlinx printQuoted: quotes and backslashes escaped, control characters as \b \t \n \f \r or \\u00xx. */
    static void appendQuoted(StringBuilder out, String value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        out.append("\\u00");
                        out.append(Character.forDigit(c >> 4, 16));
                        out.append(Character.forDigit(c & 0xf, 16));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
