// Stand-in for kotlinx.serialization.json.Json (scrambled name JsonEngine).
package unnamed;

/** The Json format under another name; the reading is cs0's. */
public class JsonEngine extends JsonDialect {
    public JsonEngine() {
    }
}
