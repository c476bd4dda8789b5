// Stand-in for kotlinx.serialization.json.internal.JsonDecodingException (scrambled name JsonParseException).
package unnamed;

/** One link of the JSON exception chain: StringException, the one thrown, extends every link. */
public class JsonParseException extends JsonFormatError {
    public JsonParseException(String message) {
        super(message);
    }
}
