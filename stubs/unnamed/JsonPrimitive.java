// Stand-in for kotlinx.serialization.json.JsonPrimitive (scrambled name JsonPrimitive).
package unnamed;

/** JsonPrimitive under its descriptive name; several callers name its content differently. */
public abstract class JsonPrimitive extends ns0 {
    JsonPrimitive(String text, boolean quoted) {
        super(text, quoted);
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
