// Stand-in for kotlinx.serialization.json.JsonObject (scrambled name JsonMap).
package unnamed;

import java.util.Map;

/** The object class the parser makes, so a parsed object answers to every JsonObject name. */
public class JsonMap extends js0 {
    public JsonMap(Map content) {
        super(content);
    }
}
