// Stand-in for kotlinx.serialization.json.JsonLiteral (scrambled name JsonLiteral).
package unnamed;

/** A string, number or boolean primitive; body's toString is the content. */
public class JsonLiteral extends JsonScalar {
    public JsonLiteral(Object body, boolean isString) {
        super(body.toString(), isString);
    }
}
