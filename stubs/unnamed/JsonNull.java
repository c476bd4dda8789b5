// Stand-in for kotlinx.serialization.json.JsonNull (scrambled name JsonNull).
package unnamed;

/** The JSON null element. Its content is "null" and it is not a string. */
public final class JsonNull extends gs0 {
    public static final JsonNull INSTANCE;

    static {
        // The superclasses' INSTANCE fields are set here too, whichever of the three classes is
        // loaded first.
        INSTANCE = new JsonNull();
        gs0.INSTANCE = INSTANCE;
        JsonNullItem.INSTANCE = INSTANCE;
    }

    private JsonNull() {
    }
}
