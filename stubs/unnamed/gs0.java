// Stand-in for kotlinx.serialization.json.JsonNull (R8 name gs0).
package unnamed;

/** JsonNull under its R8 name; INSTANCE is the shared JsonNull object. */
public abstract class gs0 extends JsonNullItem {
    gs0() {
    }
}
