// Stand-in for kotlinx.serialization.json.Json (scrambled name Json).
package unnamed;

/** The Json format under another name; the reading is cs0's. Default: JsonDefaults. */
public class Json extends cs0 implements JsonDefaults {
    public Json() {
    }
}
