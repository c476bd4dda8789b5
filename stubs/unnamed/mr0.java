// Stand-in for kotlinx.serialization.json.JsonArray (R8 name mr0).
package unnamed;

import java.util.List;

/** JsonArray under its R8 name; f is the element list. */
public class mr0 extends JsonArrayItem {
    public final List f;

    public mr0(List content) {
        super(content);
        this.f = this.elements;
    }
}
