// Stand-in for kotlinx.serialization.json.Json (scrambled name JsonDialect).
package unnamed;

/** The Json format under another name; the reading is cs0's. */
public class JsonDialect extends JsonFormat {
    public JsonDialect() {
    }
}
