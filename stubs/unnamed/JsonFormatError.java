// Stand-in for kotlinx.serialization.json.internal.JsonException (scrambled name JsonFormatError).
package unnamed;

/** One link of the JSON exception chain: StringException, the one thrown, extends every link. */
public class JsonFormatError extends sr0 {
    public JsonFormatError(String message) {
        super(message);
    }
}
