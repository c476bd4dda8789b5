// Stand-in for kotlinx.serialization.json.Json (scrambled name JsonFormat).
package unnamed;

/** The Json format under another name; the reading is cs0's. */
public class JsonFormat extends JsonCodec {
    public JsonFormat() {
    }
}
