// Stand-in for kotlinx.serialization.json.JsonElementKt (R8 name vr0).
package unnamed;

/** The element helpers under R8 names; see JsonElements. */
public final class vr0 {
    private vr0() {
    }

    /** JsonPrimitive(String?). */
    public static JsonScalar b(String value) {
        return JsonElements.stringPrimitive(value);
    }

    /** booleanOrNull. */
    public static Boolean e(JsonPrimitiveItem primitive) {
        return JsonElements.booleanOrNull(primitive);
    }

    /** intOrNull. */
    public static Integer g(JsonPrimitiveItem primitive) {
        return JsonElements.intOrNull(primitive);
    }

    /** jsonObject. */
    public static js0 h(JsonItem element) {
        if (element instanceof js0) {
            return (js0) element;
        }
        throw new IllegalArgumentException("Element " + (element == null ? null : element.getClass()) + " is not a JsonObject");
    }

    /** jsonPrimitive. */
    public static JsonScalar i(JsonItem element) {
        return JsonElements.getIncome(element);
    }

    /** long: StringException (an sr0) when the content is no integer. */
    public static long k(JsonPrimitiveItem primitive) {
        return JsonElements.parseLong(primitive);
    }
}
