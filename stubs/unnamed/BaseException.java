// Stand-in for kotlinx.serialization.json.internal.JsonDecodingException (scrambled name BaseException).
package unnamed;

/** One link of the JSON exception chain: StringException, the one thrown, extends every link. */
public class BaseException extends JsonValueException {
    public BaseException(String message) {
        super(message);
    }
}
