// Stand-in for kotlinx.serialization.json.Json (scrambled name JsonParser).
package unnamed;

/** The Json format under another name; the reading is cs0's. */
public class JsonParser extends Json {
    public JsonParser() {
    }
}
