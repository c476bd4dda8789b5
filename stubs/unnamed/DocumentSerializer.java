// Stand-in for kotlinx.serialization.KSerializer as generated for a @Serializable class (scrambled name DocumentSerializer).
package unnamed;

import org.json.JSONObject;

/** Turns one JSON object into a document of the class it serializes. */
public abstract class DocumentSerializer {
    /** The descriptor: the class's serial name. */
    public abstract String descriptor();

    public abstract Object deserialize(JSONObject object);
}
