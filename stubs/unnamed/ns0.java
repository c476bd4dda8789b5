// Stand-in for kotlinx.serialization.json.JsonPrimitive (R8 name ns0).
package unnamed;

/** JsonPrimitive under its R8 name: b() is the content, d() isString. */
public abstract class ns0 extends JsonPrimitiveItem {
    ns0(String text, boolean quoted) {
        super(text, quoted);
    }

    public final String b() {
        return getContent();
    }

    public final boolean d() {
        return isString();
    }
}
