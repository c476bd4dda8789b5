// Stand-in for kotlinx.serialization.json.Json (scrambled name JsonCodec).
package unnamed;

/** The Json format under another name; the reading is cs0's. */
public class JsonCodec extends JsonParser {
    /** The format with default settings. */
    public static final JsonCodec DEFAULT = new Configuration2();

    public JsonCodec() {
    }
}
