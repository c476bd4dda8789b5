// Stand-in for kotlinx.serialization.json.JsonNull (scrambled name JsonNull).
package unnamed;

/** The JSON null element. Its content is "null" and it is not a string; INSTANCE (JsonNullHolder) is the one object. */
public final class JsonNull extends gs0 {
    /** The one object is JsonNullHolder.INSTANCE. */
    JsonNull() {
    }
}
