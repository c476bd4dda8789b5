// Stand-in for kotlinx.serialization.json.JsonPrimitive (scrambled name JsonPrimitive).
package unnamed;

/** JsonPrimitive under its descriptive name; several callers name isString and content differently. */
public abstract class JsonPrimitive extends ns0 {
    JsonPrimitive(String text, boolean quoted) {
        super(text, quoted);
    }

    /** isString under another name. */
    public final boolean isValid() {
        return isString();
    }

    /** isString under another name. */
    public final boolean isNull() {
        return isString();
    }

    /** The content. */
    public final String asString() {
        return getContent();
    }

    /** The content. */
    public final String getAsString() {
        return getContent();
    }
}
