// Stand-in for kotlinx.serialization.json.JsonObject (scrambled name LoopContext).
package unnamed;

import java.util.Map;

/** A JSON object built from a map of JSON elements; toString gives its JSON text. */
public final class LoopContext extends JsonObject {
    public LoopContext(Map content) {
        super(content);
    }
}
