// Stand-in for kotlinx.serialization.json.JsonPrimitive (scrambled name JsonScalar).
package unnamed;

/** The common class of every primitive made here: literals and the null element. */
public abstract class JsonScalar extends JsonPrimitive {
    JsonScalar(String text, boolean quoted) {
        super(text, quoted);
    }
}
