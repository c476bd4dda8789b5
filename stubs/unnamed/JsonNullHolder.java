// Stand-in part of kotlinx.serialization.json: where the one JsonNull object is made.
package unnamed;

/**
 * Holds the one JsonNull object. JsonNullItem implements this interface, so JsonNull.INSTANCE,
 * gs0.INSTANCE and JsonNullItem.INSTANCE all name it, but making it is not part of those classes'
 * initialisation: otherwise a thread initialising JsonNull (which first initialises gs0 and
 * JsonNullItem) and one initialising JsonNullItem (which made JsonNull) wait on each other for ever.
 */
public interface JsonNullHolder {
    JsonNull INSTANCE = new JsonNull();
}
