// Stand-in for kotlinx.serialization.json.JsonElementKt's JsonPrimitive(...) builders (scrambled name JsonValues).
package unnamed;

public final class JsonValues {
    private JsonValues() {
    }

    public static JsonScalar number(Number value) {
        return JsonUtils.numberPrimitive(value);
    }

    public static JsonScalar string(String value) {
        return JsonUtils.stringPrimitive(value);
    }
}
