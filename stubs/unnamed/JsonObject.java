// Stand-in for kotlinx.serialization.json.JsonObject (scrambled name JsonObject).
package unnamed;

import java.util.Map;

/** JsonObject under its descriptive name; content is the entry map. js0 extends it. */
public class JsonObject extends JsonObjectItem {
    public final Map content;

    public JsonObject(Map content) {
        super(content);
        this.content = this.members;
    }
}
