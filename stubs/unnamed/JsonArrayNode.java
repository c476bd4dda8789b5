// Stand-in for kotlinx.serialization.json.JsonArray under the name MiscUtils gives it (see JsonArray).
package unnamed;

import java.util.List;

public final class JsonArrayNode extends JsonArray {
    public JsonArrayNode(List content) {
        super(content);
    }
}
