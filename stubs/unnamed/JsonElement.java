// Stand-in for kotlinx.serialization.json.JsonElement (scrambled name JsonElement).
package unnamed;

/** JsonElement under its descriptive name; ur0 and the concrete element kinds extend it. */
public abstract class JsonElement extends JsonItem {
    JsonElement() {
    }
}
