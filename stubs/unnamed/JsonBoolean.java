// Stand-in for kotlinx.serialization.json.JsonLiteral as built by JsonPrimitive(Boolean?) (scrambled name JsonBoolean).
package unnamed;

/** A literal primitive (here a boolean: isString false). */
public class JsonBoolean extends JsonLiteral {
    public JsonBoolean(Object body, boolean isString) {
        super(body, isString);
    }
}
