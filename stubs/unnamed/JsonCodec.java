// Stand-in for kotlinx.serialization.json.Json (scrambled name JsonCodec).
package unnamed;

/** The Json format under another name; the reading is cs0's. */
public class JsonCodec extends JsonParser {
    public JsonCodec() {
    }
}
