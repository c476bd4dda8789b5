// Stand-in for kotlinx.serialization.json.JsonArray (scrambled name JsonArray).
package unnamed;

import java.util.List;

/** JsonArray under its descriptive name. */
public class JsonArray extends mr0 {
    public JsonArray(List content) {
        super(content);
    }
}
