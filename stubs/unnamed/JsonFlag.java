// Stand-in for kotlinx.serialization.json.JsonLiteral (scrambled name JsonFlag).
package unnamed;

/** The literal class the parser and JsonUtils make, so one answers to every literal name. */
public final class JsonFlag extends JsonLiteral {
    public JsonFlag(Object body, boolean isString) {
        super(body, isString);
    }
}
