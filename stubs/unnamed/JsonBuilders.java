// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt (scrambled name JsonBuilders).
package unnamed;

public final class JsonBuilders {
    private JsonBuilders() {
    }

    /** JsonObjectBuilder.put(key, Boolean): JsonPrimitive(value), JsonNull for null; see FloatArrays.putBoolean. */
    public static ur0 putBoolean(EntryStore builder, String key, Boolean value) {
        return FloatArrays.putBoolean(builder, key, value);
    }
}
