// Stand-in for kotlinx.serialization.json.internal.JsonDecodingException (scrambled name JsonValueException).
package unnamed;

/** One link of the JSON exception chain: StringException, the one thrown, extends every link. */
public class JsonValueException extends JsonParseException {
    public JsonValueException(String message) {
        super(message);
    }
}
