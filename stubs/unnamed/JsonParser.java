// Stand-in for kotlinx.serialization.json.Json (scrambled name JsonParser).
package unnamed;

/** The Json format under another name; the reading is cs0's. */
public class JsonParser extends Json {
    /** The format with default settings. */
    public static final JsonParser DEFAULT = new Configuration2();

    public JsonParser() {
    }
}
