// Stand-in for kotlinx.serialization.json.JsonObject under the name MiscUtils gives it (see JsonObject).
package unnamed;

import java.util.Map;

public final class JsonObjectNode extends JsonObject {
    public JsonObjectNode(Map content) {
        super(content);
    }
}
