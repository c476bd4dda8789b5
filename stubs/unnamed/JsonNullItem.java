// Stand-in for kotlinx.serialization.json.JsonNull (scrambled name JsonNullItem).
package unnamed;

/** The JSON null element; INSTANCE is the one JsonNull object, shared by every JsonNull name. */
public abstract class JsonNullItem extends JsonScalar implements JsonNullHolder {
    JsonNullItem() {
        super("null", false);
    }
}
