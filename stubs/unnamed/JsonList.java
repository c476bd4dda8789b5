// Stand-in for kotlinx.serialization.json.JsonArray (scrambled name JsonList).
package unnamed;

import java.util.List;

/** The array class the parser makes, so a parsed array answers to every JsonArray name. */
public class JsonList extends JsonArray {
    public JsonList(List content) {
        super(content);
    }
}
