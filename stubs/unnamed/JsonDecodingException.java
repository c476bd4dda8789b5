// Stand-in for kotlinx.serialization.json.internal.JsonDecodingException (scrambled name JsonDecodingException; JsonParseException is the same class).
package unnamed;

/** Malformed JSON or JSON that does not fit the expected document. */
public class JsonDecodingException extends JsonParseException {
    public JsonDecodingException(String message) {
        super(message);
    }
}
