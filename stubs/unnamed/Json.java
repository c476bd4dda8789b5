// Stand-in for kotlinx.serialization.json.Json (scrambled name Json).
package unnamed;

/** The Json format under another name; the reading is cs0's. */
public class Json extends cs0 {
    /** The format with default settings. */
    public static final Json Default = new Configuration2();

    public Json() {
    }
}
