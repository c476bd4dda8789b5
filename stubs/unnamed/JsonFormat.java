// Stand-in for kotlinx.serialization.json.Json (scrambled name JsonFormat).
package unnamed;

/** The Json format under another name; the reading is cs0's. */
public class JsonFormat extends JsonCodec {
    /** The format with default settings. */
    public static final JsonFormat DEFAULT = new Configuration2();

    public JsonFormat() {
    }
}
