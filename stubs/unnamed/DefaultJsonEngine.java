// Stand-in for kotlinx.serialization.json.Json (scrambled name DefaultJsonEngine).
package unnamed;

/** The Json format under another name; the reading is cs0's. */
public class DefaultJsonEngine extends JsonEngine {
    public DefaultJsonEngine() {
    }
}
