// Stand-in for kotlinx.serialization.json.JsonElement (R8 name ur0).
package unnamed;

/** JsonElement under its R8 name; objects, arrays and primitives extend it. */
public abstract class ur0 extends JsonElement {
    ur0() {
    }
}
