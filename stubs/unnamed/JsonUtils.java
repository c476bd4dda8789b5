// Stand-in for kotlinx.serialization.json.JsonElementKt (scrambled name JsonUtils).
package unnamed;

/** The element helpers under the names some callers use; see JsonElements. */
public final class JsonUtils {
    /** Read by callers only to load this class. */
    public static final int defaultInt = 0;
    public static final int loaded = 0;

    private JsonUtils() {
    }

    /** JsonPrimitive(String?). */
    public static JsonScalar string(String value) {
        return JsonElements.stringPrimitive(value);
    }

    public static JsonScalar ofString(String value) {
        return JsonElements.stringPrimitive(value);
    }

    public static JsonScalar stringPrimitive(String value) {
        return JsonElements.stringPrimitive(value);
    }

    public static JsonScalar primitiveOf(String value) {
        return JsonElements.stringPrimitive(value);
    }

    /** JsonPrimitive(Number?). */
    public static JsonScalar number(Number value) {
        return JsonElements.numberPrimitive(value);
    }

    public static JsonScalar numberPrimitive(Number value) {
        return JsonElements.numberPrimitive(value);
    }

    public static JsonScalar ofNumber(Number value) {
        return JsonElements.numberPrimitive(value);
    }

    public static JsonScalar wrap(Number value) {
        return JsonElements.numberPrimitive(value);
    }

    public static JsonScalar fromLong(long value) {
        return JsonElements.fromLong(value);
    }

    /** jsonPrimitive. */
    public static JsonScalar asPrimitive(JsonItem element) {
        return JsonElements.getIncome(element);
    }

    /** jsonObject. */
    public static JsonObject asObject(JsonItem element) {
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        throw new IllegalArgumentException("Element " + (element == null ? null : element.getClass()) + " is not a JsonObject");
    }

    /** jsonObject. */
    public static JsonMap asJsonMap(JsonItem element) {
        // Only the JsonMap class passes this check, unlike kotlinx's jsonObject, which accepts any
        // JsonObject; for example, the js0 that JsonObjectBuilder.build makes is not a JsonMap, so
        // it throws here.
        if (element instanceof JsonMap) {
            return (JsonMap) element;
        }
        throw new IllegalArgumentException("Element " + (element == null ? null : element.getClass()) + " is not a JsonObject");
    }

    /** boolean. */
    public static boolean asBoolean(JsonPrimitiveItem primitive) {
        return JsonElements.getBoolean(primitive);
    }

    /** intOrNull. */
    public static Integer asIntOrNull(JsonPrimitiveItem primitive) {
        return JsonElements.intOrNull(primitive);
    }

    /** long: StringException when the content is no integer. */
    public static long asLong(JsonPrimitiveItem primitive) {
        return JsonElements.parseLong(primitive);
    }

    public static long longValue(JsonPrimitiveItem primitive) {
        return JsonElements.parseLong(primitive);
    }

    public static long parseLong(JsonPrimitiveItem primitive) {
        return JsonElements.parseLong(primitive);
    }

    public static long toLong(JsonPrimitiveItem primitive) {
        return JsonElements.parseLong(primitive);
    }
}
