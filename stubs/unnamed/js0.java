// Stand-in for kotlinx.serialization.json.JsonObject (R8 name js0).
package unnamed;

import java.util.Map;

/** JsonObject under its R8 name; f is the content map. */
public class js0 extends JsonObject {
    public final Map f;

    public js0(Map content) {
        super(content);
        this.f = this.members;
    }
}
